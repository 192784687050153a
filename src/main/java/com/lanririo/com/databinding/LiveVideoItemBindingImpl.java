/*
 * Fills one video list row from a VideoItem: setData stores the item, marks it dirty and asks for
 * a rebind, and executeBindings later writes its getDianZanCount, getDuration, getBofanCount and
 * Title values into four text views. The views are found once, in the constructor, through
 * mapBindings. A long of dirty bits, guarded by synchronized(this), is shared by every method. Bit
 * 0x1 means the item changed and 0x2 means everything must be redrawn, and executeBindings clears
 * the bits before it reads the item.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.widgets.MarqueeText;

public class LiveVideoItemBindingImpl extends LiveVideoItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the bindings array, for views that carry no bound value
     * but are still handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.item_click_layout, 6);
        sViewsWithIds.put(R.id.item_layout_img, 7);
        sViewsWithIds.put(R.id.dianz_layout, 8);
        sViewsWithIds.put(R.id.dianz_img_item, 9);
        sViewsWithIds.put(R.id.diver_line, 10);
        sViewsWithIds.put(R.id.diver_line_1, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root once and returns 12 view slots: index 0 is the root LinearLayout,
     * indices 1 to 4 are the bound text views, and the rest follow sViewsWithIds.
     */
    public LiveVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LiveVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[5]
                , (MarqueeText) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.dianzCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag links root to this binding so it can be found again from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, so earlier bits are replaced by one
     * redraw-all bit that still passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setData or invalidateAll until executeBindings has taken and cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7, the same id that setData passes to notifyPropertyChanged; any
     * other id returns false, so the caller can tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((VideoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; executeBindings then sets all four texts to null.
     */
    public void setData(@Nullable VideoItem Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setData that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDianZanCount = null;
        com.lanririo.com.service.retrofit.response.VideoItem data = mData;
        java.lang.String dataDuration = null;
        java.lang.String dataBofanCount = null;
        java.lang.String dataTitle = null;

        // Either bit, 0x1 or 0x2, leads to a full re-read; with data null, every string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.dianZanCount
                    dataDianZanCount = data.getDianZanCount();
                    // read data.duration
                    dataDuration = data.getDuration();
                    // read data.bofanCount
                    dataBofanCount = data.getBofanCount();
                    // read data.Title
                    dataTitle = data.Title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same item does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dianzCount, dataDianZanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBofanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }

    /**
     * Returns false because no observable fields are watched; the local field count passed to
     * super is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* Flag for invalidateAll()/addOnRebindCallback(); Each bit represents a single dirty state; */
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
