/*
 * Concrete binding for class_item. The constructor locates eight views, keeps three bound text
 * views in private fields, and schedules a first bind. setData, or setVariable with id 7, stores
 * the item, sets dirty flag 0x1 and requests a rebind. executeBindings takes and clears the flags,
 * then reads the class name, author, status text and status from the item. It picks the status
 * text color from the status: 2 gives R.color.default_green, and any other value gives
 * R.color.c_99.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ClassItemBindingImpl extends ClassItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the root and the three tag-bound text views, so the view ids here
        // occupy slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.item_layout_img, 5);
        sViewsWithIds.put(R.id.status_img, 6);
        sViewsWithIds.put(R.id.new_img, 7);
    }
    /**
     * These tag-bound text views are not exposed as fields. In order, they receive the class name,
     * the author, and the status text with its color.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ClassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, indexed by the slots defined above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // After lookup, the binding tags on the root and the three text views are reset to null.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Flag 0x2 guarantees one full pass, even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces a pending 0x1; both bits trigger the same full rewrite.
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
            setData((com.lanririo.com.service.retrofit.response.ClassListResponse.ClassItem) variable);
        }
        else {
            // Any id other than 7 returns false, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.ClassListResponse.ClassItem Data) {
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
        java.lang.String className = null;
        java.lang.String dataStatusText = null;
        // These defaults apply when data is null. Status stays 0, so the status-equals-2 test
        // below is false.
        int dataStatus = 0;
        boolean dataStatusJavaLangIntegerTwo = false;
        java.lang.String dataAuthor = null;
        int dataStatusJavaLangIntegerTwoDefaultGreenAndroidColorC99 = 0;
        com.lanririo.com.service.retrofit.response.ClassListResponse.ClassItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Status text and author are read through getters, while the class name and status
                // are read as fields. The getters run again on every rebind.
                if (data != null) {
                    // read data.className
                    className = data.className;
                    // read data.statusText
                    dataStatusText = data.getStatusText();
                    // read data.status
                    dataStatus = data.status;
                    // read data.author
                    dataAuthor = data.getAuthor();
                }


                // read (data.status) == (2)
                dataStatusJavaLangIntegerTwo = ((dataStatus)) == ((2));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusJavaLangIntegerTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (data.status) == (2) ? @color/default_green : @color/c_99
                dataStatusJavaLangIntegerTwoDefaultGreenAndroidColorC99 = getColorFromResource(this.mboundView3, ((dataStatusJavaLangIntegerTwo) ? (R.color.default_green) : (R.color.c_99)));
        }
        // Runs when flag 0x1 or 0x2 is set. All three texts and the color are rewritten together
        // on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, className);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStatusText);
            // The color is resolved through mboundView3's context and set on every pass. For
            // example, a reused row whose status goes from 2 to 3 switches from default_green back
            // to c_99 instead of keeping the old color.
            this.mboundView3.setTextColor(dataStatusJavaLangIntegerTwoDefaultGreenAndroidColorC99);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.status == 2 ? @color/default_green : @color/c_99
        flag 3 (0x8L): data.status == 2 ? @color/default_green : @color/c_99
    flag mapping end*/
}
