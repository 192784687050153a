/*
 * Binds a SchoolLearnningModel and a progress-bar flag to the sunshine college layout. Three text
 * views show the detail's class count, completed count and learning days, and a RelativeLayout is
 * shown or hidden by the flag. Each setter stores its value, sets a dirty bit (0x1 for detail, 0x2
 * for the flag) and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose inputs changed. Bit 0x4 marks everything dirty
 * and is what invalidateAll sets, so the first pass after construction fills every bound view.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivitySunshinecollegeBindingImpl extends ActivitySunshinecollegeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked for this binding, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are taken by the
        // tagged views bound below, so these ids start at 5 and run to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.assetsScrollView, 6);
        sViewsWithIds.put(R.id.top_frame_layout, 7);
        sViewsWithIds.put(R.id.sib_simple_usage, 8);
        sViewsWithIds.put(R.id.LlIndicators, 9);
        sViewsWithIds.put(R.id.ivImage1, 10);
        sViewsWithIds.put(R.id.iv_red_1, 11);
        sViewsWithIds.put(R.id.ivImage2, 12);
        sViewsWithIds.put(R.id.iv_red_2, 13);
        sViewsWithIds.put(R.id.ivImage3, 14);
        sViewsWithIds.put(R.id.iv_red_3, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.buyAccount_layout, 17);
        sViewsWithIds.put(R.id.totalCoupon_layout, 18);
        sViewsWithIds.put(R.id.customerVolumeCount_layout, 19);
        sViewsWithIds.put(R.id.activitylistview, 20);
        sViewsWithIds.put(R.id.back_layout, 21);
        sViewsWithIds.put(R.id.note_action_layout, 22);
        sViewsWithIds.put(R.id.txt_note, 23);
        sViewsWithIds.put(R.id.img_close, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ActivitySunshinecollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index 0 through 24. mapBindings
        // walks the view tree from root and fills those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySunshinecollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. The remaining arguments hand the id-mapped views to the base class in
        // its parameter order, so each cast index must equal the slot put for that id above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.lanririo.com.ui.widgets.SunshineImageBanner) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Must come after every field is assigned, since the rebind it requests reads mboundView1
        // to mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright rather than OR-ing it in. Both masks in executeBindings
                // include 0x4, so the next pass rewrites the three texts and the visibility
                // whichever setters ran.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the executeBindings pass that
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.SchoolIndexResponse.SchoolLearnningModel) variable);
        }
        else if (22 == variableId) {
            setNoshowProgressBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.SchoolIndexResponse.SchoolLearnningModel Detail) {
        // Stored before the dirty bit and rebind request, so the pass that follows reads the new
        // value. Null is accepted and leads to empty texts.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // Bit 0x2 selects only the visibility update; the text views are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.SchoolIndexResponse.SchoolLearnningModel detail = mDetail;
        java.lang.String detailClassCompleteCount = null;
        boolean noshowProgressBar = mNoshowProgressBar;
        java.lang.String detailClassCount = null;
        java.lang.String detailClassLearningDay = null;
        int noshowProgressBarVisibility = 0;

        // 0x5 is the detail bit or the invalidate-all bit. Example: after only
        // setNoshowProgressBar(true) the flags are 0x2, and 0x2 & 0x5 is 0, so the texts are not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detail the three strings stay null, and the text views are set to no
                // text.
                if (detail != null) {
                    // read detail.classCompleteCount
                    detailClassCompleteCount = detail.classCompleteCount;
                    // read detail.classCount
                    detailClassCount = detail.classCount;
                    // read detail.classLearningDay
                    detailClassLearningDay = detail.classLearningDay;
                }
        }
        // 0x6 is the flag bit or the invalidate-all bit. With flags 0x2 and the flag true the
        // layout becomes View.GONE; with the flag false it becomes View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if(noshowProgressBar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read noshowProgressBar ? View.GONE : View.VISIBLE
                noshowProgressBarVisibility = ((noshowProgressBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailClassCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailClassCompleteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailClassLearningDay);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(noshowProgressBarVisibility);
            // The same visibility value is also passed to VdsAgent.onSetViewVisibility after the
            // view changes.
            VdsAgent.onSetViewVisibility((View) this.mboundView4, noshowProgressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
