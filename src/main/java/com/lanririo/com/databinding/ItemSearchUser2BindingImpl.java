/*
 * Binds a FansTabResponse.FansItem to item_search_user2: the avatar, a name text and a
 * fans/moments count text are filled from the item, while the like icons and follow text are only
 * exposed as fields. setFansItem stores the item, raises dirty flag 0, notifies listeners and
 * requests a rebind. executeBindings later snapshots and clears the flags under the lock and, when
 * flag 0 or 1 is set, reads the item and pushes the values into the views. Construction maps eight
 * slots and calls invalidateAll, so the first pass reads fansItem even before one is set.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.utils.extension.ImageView_ExtensionKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSearchUser2BindingImpl extends ItemSearchUser2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the unbound views are listed here; slots 1 to 3, which the constructor casts to
        // ivAvatar and the two bound text views, are not in this table.
        sViewsWithIds.put(R.id.ivFansLike1, 4);
        sViewsWithIds.put(R.id.ivFansLike2, 5);
        sViewsWithIds.put(R.id.ivFansLike3, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemSearchUser2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchUser2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        // The tag on each bound view and on the root is cleared once mapBindings has located it.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full refresh. It falls inside the 0x3L mask, so the next
                // pass rereads fansItem even though flag 0 is clear.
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
        // 11: id of the "fansItem" variable
        if (11 == variableId) {
            setFansItem((FansTabResponse.FansItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFansItem(@Nullable FansTabResponse.FansItem FansItem) {
        // OR-ing in flag 0 keeps a pending flag 1 from invalidateAll. The property-change
        // notification goes out before requestRebind schedules executeBindings.
        this.mFansItem = FansItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh flags that a later pass will see.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when fansItem is null: zero counts, and a null icon and name.
        int fansItemMomentCount = 0;
        FansTabResponse.FansItem fansItem = mFansItem;
        String fansItemCustomerIcon = null;
        int fansItemFansCount = 0;
        String fansItemCustomerName = null;
        String mboundView3AndroidStringUserFansCountFansItemFansCountFansItemMomentCount = null;

        // 0x3L tests flag 0 (fansItem set) or flag 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the counts stay 0, so the count text is still formatted from
                // user_fans_count with 0 and 0, while the name and icon stay null.
                if (fansItem != null) {
                    // read fansItem.momentCount
                    fansItemMomentCount = fansItem.momentCount;
                    // read fansItem.fansCount
                    fansItemFansCount = fansItem.fansCount;
                    // read fansItem.customerIcon
                    fansItemCustomerIcon = fansItem.customerIcon;
                    // read fansItem.customerName
                    fansItemCustomerName = fansItem.customerName;
                }


                // read @string/user_fans_count(fansItem.fansCount, fansItem.momentCount)
                mboundView3AndroidStringUserFansCountFansItemFansCountFansItemMomentCount = mboundView3.getResources().getString(R.string.user_fans_count, fansItemFansCount, fansItemMomentCount);
        }
        // Uses the same mask as the reads, so views change only on passes that reread the item.
        // For an item with fansCount 12 and momentCount 3, mboundView3 gets user_fans_count
        // formatted with 12 first and 3 second.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadAvatar receives the icon string, which is null when there is no item.
            ImageView_ExtensionKt.loadAvatar(this.ivAvatar, fansItemCustomerIcon);
            // TextViewBindingAdapter.setText skips the underlying setText when the text is
            // unchanged, avoiding needless relayout.
            TextViewBindingAdapter.setText(this.mboundView2, fansItemCustomerName);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUserFansCountFansItemFansCountFansItemMomentCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansItem
        flag 1 (0x2L): null
        flag mapping end*/
}
