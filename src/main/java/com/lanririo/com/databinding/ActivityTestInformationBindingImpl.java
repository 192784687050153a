/*
 * Binds the activity_test_information layout: the only expression-driven view is mboundView1,
 * which shows the description of the current question item. The other views are located by id and
 * only exposed through the parent's fields. setData stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads the description and writes the text only
 * when one of those bits was set.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanririo.com.R;

public class ActivityTestInformationBindingImpl extends ActivityTestInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 10 hold views found by id. Slots 0 and 1 stay free for the root layout and the
     * bound text view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.tv_register_info_height_value, 4);
        sViewsWithIds.put(R.id.ruler_height, 5);
        sViewsWithIds.put(R.id.ruler_height_line, 6);
        sViewsWithIds.put(R.id.tv_register_info_weight_value, 7);
        sViewsWithIds.put(R.id.ruler_weight, 8);
        sViewsWithIds.put(R.id.ruler_weight_line, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTestInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest being the btn_ok slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTestInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view casts must follow the parent constructor's parameter order; a view of another
        // type at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.zkk.view.rulerview.RulerView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.zkk.view.rulerview.RulerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so mboundView1 receives a null description before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, which is harmless because executeBindings
                // checks 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the all-ones start value before the
        // first pass.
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
        // 7 is the id setData announces through notifyPropertyChanged; other ids are refused and
        // the method returns false.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing first and then setting the bit under the lock ensures the scheduled pass sees this
     * item; repeated calls before the pass bind only the last one.
     */
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together keeps a concurrent setData from being lost: it
        // sets 0x1 again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves dataDescription null, and that null is what the text view
                // receives.
                if (data != null) {
                    // read data.description
                    dataDescription = data.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when no bit was set, so an unrelated rebind leaves the current text as it
            // is.
            TextViewBindingAdapter.setText(this.mboundView1, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): variable _all
    flag mapping end*/
}
