/*
 * Concrete binding that turns two flags into two pairs of views in which exactly one view of each
 * pair is enabled. sonSelectAble switches tvCount and tvYear plus the backgrounds of two plain
 * Views, and selectAble switches tvPersonalList and tvCoachList. Construction maps the layout into
 * a 39-slot array, passes the views to the base class, clears their binding tags and calls
 * invalidateAll so the first pass updates both groups. Each setter stores its value, sets its own
 * dirty bit (0x1 or 0x2) and requests a rebind. executeBindings then takes and clears mDirtyFlags
 * under the instance lock, updating only the group whose bit, or the 0x4 full-refresh bit, is set.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityCurrentActionBindingImpl extends ActivityCurrentActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot for the 32 views found by id, slots 7 through 38; slots 0 through 6
        // are filled by mapBindings from binding tags on the root and the six views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela_bitmap, 7);
        sViewsWithIds.put(R.id.rela_tab_bitmap, 8);
        sViewsWithIds.put(R.id.linear_tab, 9);
        sViewsWithIds.put(R.id.rela_count, 10);
        sViewsWithIds.put(R.id.rela_age, 11);
        sViewsWithIds.put(R.id.recycle_bitmp, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.relative, 14);
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(R.id.layout_top, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.base_icon_back, 18);
        sViewsWithIds.put(R.id.img_share, 19);
        sViewsWithIds.put(R.id.rela_tap, 20);
        sViewsWithIds.put(R.id.select_linear, 21);
        sViewsWithIds.put(R.id.coordinator, 22);
        sViewsWithIds.put(R.id.appbar, 23);
        sViewsWithIds.put(R.id.coll, 24);
        sViewsWithIds.put(R.id.iv_avatar_2, 25);
        sViewsWithIds.put(R.id.iv2, 26);
        sViewsWithIds.put(R.id.tv_name2, 27);
        sViewsWithIds.put(R.id.tv_coach2, 28);
        sViewsWithIds.put(R.id.iv_avatar_1, 29);
        sViewsWithIds.put(R.id.iv1, 30);
        sViewsWithIds.put(R.id.tv_name1, 31);
        sViewsWithIds.put(R.id.tv_coach1, 32);
        sViewsWithIds.put(R.id.iv_avatar_3, 33);
        sViewsWithIds.put(R.id.iv3, 34);
        sViewsWithIds.put(R.id.tv_name3, 35);
        sViewsWithIds.put(R.id.tv_coach3, 36);
        sViewsWithIds.put(R.id.tab_collect, 37);
        sViewsWithIds.put(R.id.viewpager, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Plain View whose background follows sonSelectAble; it always gets the state opposite to
     * mboundView4.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Plain View coloured from !sonSelectAble, the counterpart of mboundView2.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ActivityCurrentActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root, six tagged views at 1 through 6 and the 32 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCurrentActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers jump around;
        // the tagged text views land at tvCount=1, tvYear=3, tvPersonalList=5 and tvCoachList=6. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.lanririo.com.ui.widgets.NoScrollViewPager) bindings[38]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // These four text views and the two plain Views carry binding tags used during mapping;
        // clearing them leaves their tags unset afterwards.
        this.tvCoachList.setTag(null);
        this.tvCount.setTag(null);
        this.tvPersonalList.setTag(null);
        this.tvYear.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which matches both the 0x5 and 0x6 masks, so the next pass
                // recomputes both groups.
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
        // 30 and 26 match the ids each setter passes to notifyPropertyChanged; unknown ids return
        // false, and a null variable fails when unboxed.
        if (30 == variableId) {
            setSonSelectAble((boolean) variable);
        }
        else if (26 == variableId) {
            setSelectAble((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes the sonSelectAble group and skips the
     * selectAble group unless its own bit is set.
     */
    public void setSonSelectAble(boolean SonSelectAble) {
        this.mSonSelectAble = SonSelectAble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, limiting the next pass to tvPersonalList and tvCoachList.
     */
    public void setSelectAble(boolean SelectAble) {
        this.mSelectAble = SelectAble;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Read and clear under the lock so a setter running during the pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sonSelectAble = mSonSelectAble;
        boolean selectAble = mSelectAble;
        int tvCountColor = 0;
        boolean notSonSelectAble = false;
        int mboundView2Color = 0;
        int tvYearColor = 0;
        int mboundView4Color = 0;
        int tvPersonalListColor = 0;
        boolean notSelectAble = false;
        int tvCoachListColor = 0;

        // 0x5 means the sonSelectAble bit or the full-refresh bit; colours are resolved through
        // getColorFromResource with the target view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (sonSelectAble) {
                    // These bits only record, in the local copy, which branch was taken;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }

                // read sonSelectAble ? @color/c_7abc17 : @color/c_66
                tvCountColor = ((sonSelectAble) ? (getColorFromResource(tvCount, R.color.c_7abc17)) : (getColorFromResource(tvCount, R.color.c_66)));
                // notSonSelectAble drives the second view of each pair, so tvCount/tvYear and
                // mboundView2/mboundView4 always end up in opposite states.
                notSonSelectAble = !sonSelectAble;
                // read sonSelectAble ? @color/c_7abc17 : @color/white
                mboundView2Color = ((sonSelectAble) ? (getColorFromResource(mboundView2, R.color.c_7abc17)) : (getColorFromResource(mboundView2, R.color.white)));
            if((dirtyFlags & 0x5L) != 0) {
                if(notSonSelectAble) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read !sonSelectAble ? @color/c_7abc17 : @color/c_66
                tvYearColor = ((notSonSelectAble) ? (getColorFromResource(tvYear, R.color.c_7abc17)) : (getColorFromResource(tvYear, R.color.c_66)));
                // read !sonSelectAble ? @color/c_7abc17 : @color/white
                mboundView4Color = ((notSonSelectAble) ? (getColorFromResource(mboundView4, R.color.c_7abc17)) : (getColorFromResource(mboundView4, R.color.white)));
        }
        // 0x6 means the selectAble bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
                if (selectAble) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // read selectAble ? @color/white : @color/c_3c6400
                tvPersonalListColor = ((selectAble) ? (getColorFromResource(tvPersonalList, R.color.white)) : (getColorFromResource(tvPersonalList, R.color.c_3c6400)));
                // notSelectAble drives tvCoachList, so it is always the opposite of
                // tvPersonalList.
                notSelectAble = !selectAble;
            if((dirtyFlags & 0x6L) != 0) {
                if(notSelectAble) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !selectAble ? @color/white : @color/c_3c6400
                tvCoachListColor = ((notSelectAble) ? (getColorFromResource(tvCoachList, R.color.white)) : (getColorFromResource(tvCoachList, R.color.c_3c6400)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: selectAble true enables tvPersonalList in white and disables tvCoachList in
            // c_3c6400; false reverses both.
            this.tvCoachList.setEnabled(notSelectAble);
            this.tvCoachList.setTextColor(tvCoachListColor);
            this.tvPersonalList.setEnabled(selectAble);
            this.tvPersonalList.setTextColor(tvPersonalListColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // convertColorToDrawable wraps the resolved colour in a ColorDrawable for
            // setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4Color));
            // Example: sonSelectAble true enables tvCount in c_7abc17 and disables tvYear in c_66;
            // false enables tvYear in c_7abc17 and disables tvCount in c_66.
            this.tvCount.setEnabled(sonSelectAble);
            this.tvCount.setTextColor(tvCountColor);
            this.tvYear.setEnabled(notSonSelectAble);
            this.tvYear.setTextColor(tvYearColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sonSelectAble
        flag 1 (0x2L): selectAble
        flag 2 (0x4L): null
    flag mapping end*/
}
