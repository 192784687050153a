/*
 * Concrete binding for coach_item. The constructor locates eight views, keeps six tag-bound views
 * in private fields, and schedules a first bind. setData, or setVariable with id 7, stores the
 * curriculum item, sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags
 * and reads the item's fields. It then shows either mboundView1 or mboundView3, depending on
 * whether the model name is empty, and colors mboundView4's background by the expired value.
 * Finally, it writes the model name, type text, proposal name and description into four text
 * views.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class CoachItemBindingImpl extends CoachItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 7. Slots 0 to 6 hold the root and the six
        // views found by binding tag.
        sViewsWithIds.put(R.id.item_layout_img, 7);
    }
    /**
     * mboundView1 and mboundView3 are toggled as a pair: after each pass, exactly one of them is
     * VISIBLE and the other is GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * mboundView4 carries both the type text and the background color that reflects the expired
     * value.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CoachItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, indexed by the slots defined above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoachItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // The binding tags on the root and the six bound views are cleared once those views have
        // been located.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Flag 0x2 guarantees one full pass, even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces a pending 0x1; both bits lead to the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 7 is the binding variable id of "data"
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse.CurriculumItem) variable);
        }
        else {
            // Any id other than 7 returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse.CurriculumItem Data) {
        // The item is stored before the flag is set, so a pass that sees 0x1 also reads the new
        // mData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means that a setData during the pass
            // re-marks the binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsEmptyIsGetModelName = false;
        java.lang.String dataModelName = null;
        java.lang.String dataDescription = null;
        com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse.CurriculumItem data = mData;
        // These defaults apply when data is null. expired stays 0 and the model name stays null,
        // so isEmpty is true and mboundView3 is shown.
        boolean dataExpiredInt1 = false;
        int dataExpired = 0;
        int mboundView3VISIBLEMboundView1GONE = 0;
        int mboundView4C_e699C_e6green = 0;
        int mboundView1VISIBLEMboundView3GONE = 0;
        java.lang.String dataTypetext = null;
        java.lang.String dataProposalName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Model name and type text are read through getters, while expired, proposal name
                // and description are read as fields.
                if (data != null) {
                    // read data.modelName
                    dataModelName = data.getModelName();
                    // read data.expired
                    dataExpired = data.expired;
                    // read data.proposalName
                    dataProposalName = data.proposalName;
                    // read data.description
                    dataDescription = data.description;
                    // read data.typetext
                    dataTypetext = data.getTypetext();
                }


                // read TextUtils.isEmpty(data.modelName)
                dataIsEmptyIsGetModelName = android.text.TextUtils.isEmpty(dataModelName);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsEmptyIsGetModelName) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.expired == 1
                dataExpiredInt1 = ((dataExpired) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataExpiredInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(data.modelName) ? View.VISIBLE : View.GONE
                mboundView3VISIBLEMboundView1GONE = ((dataIsEmptyIsGetModelName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.expired == 1 ? @color/c_e699 : @color/c_e6green
                mboundView4C_e699C_e6green = getColorFromResource(this.mboundView4, ((dataExpiredInt1) ? (R.color.c_e699) : (R.color.c_e6green)));
                // read TextUtils.isEmpty(data.modelName) ? View.GONE : View.VISIBLE
                mboundView1VISIBLEMboundView3GONE = ((dataIsEmptyIsGetModelName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a null or "" model name shows mboundView3 and hides mboundView1, while any
        // non-empty name does the reverse; mboundView2 gets the name either way. An expired value
        // of 1 gives c_e699 for mboundView4, and 0 or any other value gives c_e6green.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEMboundView3GONE);
            // VdsAgent.onSetViewVisibility is called right after each setVisibility, with the same
            // view and value, so the two calls stay paired.
            VdsAgent.onSetViewVisibility(this.mboundView1, mboundView1VISIBLEMboundView3GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelName);
            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView1GONE);
            VdsAgent.onSetViewVisibility(this.mboundView3, mboundView3VISIBLEMboundView1GONE);
            // Converters.convertColorToDrawable turns the resolved color int into a drawable,
            // which replaces mboundView4's current background on every pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4C_e699C_e6green));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTypetext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataProposalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2, 3, 6, 7 (0x4L, 0x8L, 0x40L, 0x80L): TextUtils.isEmpty(data.modelName)
        flags 4, 5 (0x10L, 0x20L): data.expired == 1 ? @color/c_e699 : @color/c_e6green
    flag mapping end*/
}
