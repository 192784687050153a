/*
 * Drives a two-sided selector from one boolean, selectAble. When it is true, the count text and
 * the view in slot 2 take the c_7abc17 color; when it is false, the year text and the view in slot
 * 4 take it instead, and the other side falls back to c_66 text or a white background.
 * setSelectAble stores the value, sets dirty bit 0x1, notifies property 26 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * then derives the colors from the current field and applies them when either bit was set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class FragmentCoachBindingImpl extends FragmentCoachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 5 to 9 are looked up by id; slots 1 to 4 (tvCount, the slot 2 view, tvYear
        // and the slot 4 view) are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanririo.com.R.id.linear_tab, 5);
        sViewsWithIds.put(com.lanririo.com.R.id.rela_count, 6);
        sViewsWithIds.put(com.lanririo.com.R.id.rela_age, 7);
        sViewsWithIds.put(com.lanririo.com.R.id.view_fg, 8);
        sViewsWithIds.put(com.lanririo.com.R.id.viewpaer, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;

    public FragmentCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot 7 (rela_age) is passed before slot 6
        // (rela_count).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The plain views in slots 2 and 4 have only their backgrounds set by executeBindings.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCount.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything stale and bit 0x1 belongs to setSelectAble; executeBindings
            // redraws on either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the same id setSelectAble passes to notifyPropertyChanged. The cast unboxes
        // variable, so a null or non-Boolean value throws.
        if (26 == variableId) {
            setSelectAble((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectAble(boolean SelectAble) {
        // The field is written before the dirty bit is raised, so the rebind this call requests
        // reads the new value.
        this.mSelectAble = SelectAble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock, so a setSelectAble call arriving during
        // this pass raises a fresh bit and is applied on the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectAble = mSelectAble;
        int tvCountViewTextColorAndroidColorWhiteViewTextColorAndroidColorSecondaryText = 0;
        boolean androidxDatabindingViewbindingsViewBringToFrontSelectAble = false;
        int mboundView2ViewBackgroundAndroidColorWhiteViewBackgroundAndroidColorC7ABC17 = 0;
        int mboundView4ViewBackgroundAndroidColorWhiteViewBackgroundAndroidColorC7ABC17 = 0;
        int tvYearViewTextColorC7ABC17TvYearViewTextColor66 = 0;

        // 0x3 covers both the setSelectAble bit (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (selectAble) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            // Example: selectAble true gives tvCount c_7abc17 text and slot 2 a c_7abc17
            // background; false gives c_66 text and a white background.
            tvCountViewTextColorAndroidColorWhiteViewTextColorAndroidColorSecondaryText = ((selectAble) ? (getColorFromResource(tvCount, R.color.c_7abc17)) : (getColorFromResource(tvCount, R.color.c_66)));
            mboundView2ViewBackgroundAndroidColorWhiteViewBackgroundAndroidColorC7ABC17 = ((selectAble) ? (getColorFromResource(mboundView2, R.color.c_7abc17)) : (getColorFromResource(mboundView2, R.color.white)));
            // The year side uses the inverse of selectAble, so at any time exactly one of the two
            // sides carries c_7abc17.
            androidxDatabindingViewbindingsViewBringToFrontSelectAble = !selectAble;
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewbindingsViewBringToFrontSelectAble) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // With selectAble true this yields c_66 for tvYear and white for slot 4; with false
            // both take c_7abc17.
            tvYearViewTextColorC7ABC17TvYearViewTextColor66 = ((androidxDatabindingViewbindingsViewBringToFrontSelectAble) ? (getColorFromResource(tvYear, R.color.c_7abc17)) : (getColorFromResource(tvYear, R.color.c_66)));
            mboundView4ViewBackgroundAndroidColorWhiteViewBackgroundAndroidColorC7ABC17 = ((androidxDatabindingViewbindingsViewBringToFrontSelectAble) ? (getColorFromResource(mboundView4, R.color.c_7abc17)) : (getColorFromResource(mboundView4, R.color.white)));
        }
        // Views are touched only when a dirty bit was set; otherwise the locals keep their 0 or
        // false defaults and nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int is converted to a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2ViewBackgroundAndroidColorWhiteViewBackgroundAndroidColorC7ABC17));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4ViewBackgroundAndroidColorWhiteViewBackgroundAndroidColorC7ABC17));
            // tvCount and tvYear always receive opposite enabled states, matching their opposite
            // colors.
            this.tvCount.setEnabled(selectAble);
            this.tvCount.setTextColor(tvCountViewTextColorAndroidColorWhiteViewTextColorAndroidColorSecondaryText);
            this.tvYear.setEnabled(androidxDatabindingViewbindingsViewBringToFrontSelectAble);
            this.tvYear.setTextColor(tvYearViewTextColorC7ABC17TvYearViewTextColor66);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
