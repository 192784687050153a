/*
 * Connects the activity_testing_report layout to its view fields without binding any data. The
 * constructor maps twelve slots, hands eleven id-located views to the parent and keeps the root.
 * Since there is no variable, invalidateAll only sets bit 0x1, and executeBindings simply clears
 * the flags.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityTestingReportBindingImpl extends ActivityTestingReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 11 are views found by id; slot 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.line_view, 3);
        sViewsWithIds.put(R.id.resultDesc, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.textBody, 6);
        sViewsWithIds.put(R.id.textBMI, 7);
        sViewsWithIds.put(R.id.textHeart, 8);
        sViewsWithIds.put(R.id.textSleeping, 9);
        sViewsWithIds.put(R.id.radarView, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
    }
    /**
     * The root layout, kept privately because no expression reaches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestingReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 to 11, the highest being btn_ok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTestingReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the parent constructor's parameters in order; a type mismatch at any
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.lanririo.com.ui.widgets.RadarView) bindings[10]
            , (com.lanririo.com.ui.widgets.LineDividerTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only bit used, since there is no data variable to track.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings zeroes the flags.
     */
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
            return variableSet;
    }

    /**
     * No view depends on data, so the pass only clears the flags to end the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With no observable fields tracked, no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
