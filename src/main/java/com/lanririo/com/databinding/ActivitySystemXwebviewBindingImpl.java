/*
 * Concrete binding for the activity_system_xwebview layout. It finds the views by id, passes them
 * to the base class, and ties the progress-bar flag to a RelativeLayout through
 * View_ExtensionKt.setIsGone. setNoshowProgressBar sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the instance lock,
 * then updates the layout when either bit is present. setProgress only stores its value, so the
 * progress number reaches no view through this class.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivitySystemXwebviewBindingImpl extends ActivitySystemXwebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the two tagged views bound below, so the id-mapped slots begin at 2
        // and end at 16.
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.base_icon_back, 3);
        sViewsWithIds.put(R.id.close_page, 4);
        sViewsWithIds.put(R.id.base_title, 5);
        sViewsWithIds.put(R.id.send_img, 6);
        sViewsWithIds.put(R.id.my_img, 7);
        sViewsWithIds.put(R.id.notice_num, 8);
        sViewsWithIds.put(R.id.right_img, 9);
        sViewsWithIds.put(R.id.img_other, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.fl_video, 12);
        sViewsWithIds.put(R.id.webview_contnet, 13);
        sViewsWithIds.put(R.id.next_btn, 14);
        sViewsWithIds.put(R.id.tv_rule, 15);
        sViewsWithIds.put(R.id.save_txt, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySystemXwebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySystemXwebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0 and an onFieldChange that always returns
        // false. Each cast index must equal the slot registered for that view's id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the first pass after construction applies the
                // flag even if no setter has run; the flag then has its default value, false.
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
        // Ids 22 and 25 map to the two setters, and any other id returns false. Both values are
        // cast to wrapper types and then unboxed, so a null value throws NullPointerException.
        if (22 == variableId) {
            setNoshowProgressBar((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass calls setIsGone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // No dirty bit is set and no rebind or property change is requested, and executeBindings
        // never reads mProgress.
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        // Example: flags 0x1 or 0x4 each give a nonzero result with 0x5 and run the update. Bits
        // outside 0x5 on their own leave the view as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.mboundView1, noshowProgressBar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
