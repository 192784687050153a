/*
 * Connects the activity_program_details layout to two inputs, a showPro flag and a
 * ProposalQuizResponse, and keeps the affected views in step with them. The constructor fills 35
 * slots from the view tree, passes slots 1 to 28 to the parent, keeps the root and slots 29 to 34
 * in private fields, and then calls invalidateAll. setShowPro and setData, called directly or
 * through setVariable, each store their value, set their dirty bit, notify listeners and request a
 * rebind. executeBindings takes and clears the flags under the lock. It then updates only the
 * views whose input bits are set: the progress bar's visibility for showPro, and seven text views
 * for data.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Finds the 28 views of activity_program_details by id; the root is slot 0, the bound views without an id
 * are slots 29 to 34 (their binding_N tags). Dirty bits: 0x1 is showPro, 0x2 is data, 0x4 a full invalidate.
 */
public class ActivityProgramDetailsBindingImpl extends ActivityProgramDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the cast order in the private constructor. For example,
        // R.id.main_wheel is slot 15 and is cast to WheelPicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_layout, 1);
        sViewsWithIds.put(R.id.article_url_webview, 2);
        sViewsWithIds.put(R.id.assetsScrollView, 3);
        sViewsWithIds.put(R.id.base_back, 4);
        sViewsWithIds.put(R.id.base_icon_back, 5);
        sViewsWithIds.put(R.id.btn_open, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
        sViewsWithIds.put(R.id.canlear_listview, 8);
        sViewsWithIds.put(R.id.click_loading, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.error_layout, 11);
        sViewsWithIds.put(R.id.erweim_img, 12);
        sViewsWithIds.put(R.id.layout_starttime, 13);
        sViewsWithIds.put(R.id.layout_title, 14);
        sViewsWithIds.put(R.id.main_wheel, 15);
        sViewsWithIds.put(R.id.my_img, 16);
        sViewsWithIds.put(R.id.productlistview, 17);
        sViewsWithIds.put(R.id.see_moremonth, 18);
        sViewsWithIds.put(R.id.see_moremonth_layout, 19);
        sViewsWithIds.put(R.id.share_layout, 20);
        sViewsWithIds.put(R.id.share_layout_top, 21);
        sViewsWithIds.put(R.id.starttime_img, 22);
        sViewsWithIds.put(R.id.statusBar, 23);
        sViewsWithIds.put(R.id.text_starttime, 24);
        sViewsWithIds.put(R.id.title_starttime, 25);
        sViewsWithIds.put(R.id.title_txt, 26);
        sViewsWithIds.put(R.id.top_img, 27);
        sViewsWithIds.put(R.id.top_title_layout, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These six views are written only by executeBindings. Slots 29 to 33 show data fields, and 34
     * is the progress bar toggled by showPro.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.ProgressBar mboundView34;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityProgramDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots, because 1 root plus 28 views with ids plus 6 views without an id is 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityProgramDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, such as a plain TextView at slot 15, makes this
        // cast throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanririo.com.ui.widgets.IWebView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ProgressBar) bindings[34];
        this.mboundView34.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit 0x4, so the first pass writes every bound view even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, 0x5 and 0x6, so it forces
                // both the visibility update and the text updates.
                mDirtyFlags = 0x4L;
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
        // Routes by variable id: 27 goes to setShowPro, 7 goes to setData, and any other id
        // returns false with nothing stored.
        if (27 == variableId) {
            setShowPro((boolean) variable);
        }
        else if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.ProposalQuizResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPro(boolean ShowPro) {
        this.mShowPro = ShowPro;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so a setData and a setShowPro made
            // before the same pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // This only requests the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.ProposalQuizResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so every view in this pass uses the same values.
        boolean showPro = mShowPro;
        com.lanririo.com.service.retrofit.response.ProposalQuizResponse data = mData;
        int showProViewGONEViewVISIBLE = 0;
        java.lang.String dataProposalTitle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataTotalTime = null;
        java.lang.String dataCycle = null;
        java.lang.String dataUseTime = null;
        java.lang.String dataSpendTime = null;

        // Example: after only setShowPro(true), dirtyFlags is 0x1. Since 0x1 & 0x5 is non-zero,
        // the bar becomes GONE; since 0x1 & 0x6 is zero, no text is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read showPro ? View.GONE : View.VISIBLE
                showProViewGONEViewVISIBLE = ((showPro) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // If data is null, the strings stay null and are still passed to the text views
                // below.
                if (data != null) {
                    // read data.proposalTitle, data.description, data.totalTime, data.cycle, data.useTime, data.spendTime
                    dataProposalTitle = data.proposalTitle;
                    dataDescription = data.description;
                    dataTotalTime = data.getTotalTime();
                    dataCycle = data.getCycle();
                    dataUseTime = data.getUseTime();
                    dataSpendTime = data.getSpendTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // showPro true hides the progress bar with GONE, and false shows it with VISIBLE.
            this.mboundView34.setVisibility(showProViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The proposal title goes to both layoutTitle and titleTxt, so both always show the
            // same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutTitle, dataProposalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, dataTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, dataCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, dataUseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, dataSpendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, dataProposalTitle);
        }
    }
}
