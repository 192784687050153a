/*
 * Binds one CalculateEnty to a row of four text views. The unit and description views are hidden
 * when their string is empty, and the type name and shown value are only written as text. setData
 * stores the object and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and, if either
 * is set, reads the fields and writes every bound view. The flags field is the state shared
 * between the setters and the binding pass, so every access to it is synchronized.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class HealthweightItemBindingImpl extends HealthweightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 8 of the bindings array, so the label, line, step and label-name
     * layouts are found by id. Slots 0 to 4 hold the views this binding writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_label, 5);
        sViewsWithIds.put(R.id.linearLayout_line, 6);
        sViewsWithIds.put(R.id.linearLayout_step, 7);
        sViewsWithIds.put(R.id.linearLayout_labelname, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Asks mapBindings for a 9-slot array and passes it to the private constructor, which casts
     * each slot to its view type.
     */
    public HealthweightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes slots 5, 8, 6, 7, 1 and 2 in its parameter order. A cast throws
     * ClassCastException if the layout's view at that slot has another type.
     */
    private HealthweightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the views this binding writes to, after the lookup has used them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        this.weightTxt.setTag(null);
        // Links the root view to this binding so a later lookup on the root can find it.
        setRootTag(root);
        // Forces a first pass even if setData is never called, so a row with no data gets null
        // text and has its unit and description hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them, which drops a pending 0x1; bit 0x2 alone
        // already triggers the same full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from data or from invalidation, means a pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of data
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.model.CalculateEnty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.model.CalculateEnty Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setData arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDesc = null;
        java.lang.String dataShowValue = null;
        java.lang.String dataTypeName = null;
        java.lang.String dataUnit = null;
        int dataDescVisibility = 0;
        int dataUnitVisibility = 0;
        boolean dataDescWeiJavaLangStringEmpty0 = false;
        boolean dataUnitJavaLangStringEmpty1 = false;
        com.lanririo.com.service.retrofit.model.CalculateEnty data = mData;

        // The mask 0x3 covers both the data bit and the invalidate bit, so either one redraws all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, and TextUtils.isEmpty treats null as
                // empty.
                if (data != null) {
                    // read data.desc
                    dataDesc = data.desc;
                    // read data.typeName
                    dataTypeName = data.typeName;
                    // read data.showValue
                    dataShowValue = data.getShowValue();
                    // read data.unit
                    dataUnit = data.unit;
                }


                // read TextUtils.isEmpty(data.desc)
                dataDescWeiJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(dataDesc);
                // read TextUtils.isEmpty(data.unit)
                dataUnitJavaLangStringEmpty1 = android.text.TextUtils.isEmpty(dataUnit);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescWeiJavaLangStringEmpty0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUnitJavaLangStringEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
                dataDescVisibility = (dataDescWeiJavaLangStringEmpty0) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(data.unit) ? View.GONE : View.VISIBLE
                dataUnitVisibility = (dataUnitJavaLangStringEmpty1) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A view that is being hidden still gets its text set, to the empty or null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUnit);
            this.mboundView3.setVisibility(dataUnitVisibility);
            // Passes the same view and visibility to VdsAgent.onSetViewVisibility right after each
            // setVisibility.
            VdsAgent.onSetViewVisibility(this.mboundView3, dataUnitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDesc);
            this.mboundView4.setVisibility(dataDescVisibility);
            VdsAgent.onSetViewVisibility(this.mboundView4, dataDescVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTxt, dataShowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.unit) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.unit) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
