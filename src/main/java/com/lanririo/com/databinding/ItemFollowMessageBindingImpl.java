/*
 * Fills the item_follow_message row from a FansTabResponse.FansItem. setMessage stores the item,
 * sets dirty bit 0x1, notifies property id 19 and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the lock and, when bit 0x1 or the invalidate bit 0x2 is set,
 * reads the avatar, name, date and follow label. myLikeStatus chooses both the text colour and the
 * background of the follow button. tvDetail is found by id only and is not written in this class.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lanririo.com.R;

public class ItemFollowMessageBindingImpl extends ItemFollowMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_detail is found by id, in slot 5; slots 0 to 4 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_detail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views map by position: slot 1 is ivIcon, 3 tvDate, 5 tvDetail, 4 tvFollow and 2 tvTitle,
        // while slot 0, the root LinearLayout, is kept privately as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // With no message set yet, the first pass passes a null icon to loadAvatar, sets null
        // texts and applies the not-liked style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; executeBindings tests the mask 0x3, so it acts just
                // like a message change.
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
        // Id 19 matches the notifyPropertyChanged call in setMessage; any other id returns false.
        if (19 == variableId) {
            setMessage((com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem Message) {
        // The field is written before the dirty bit, so the pass that bit triggers sees the new
        // item.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock lets a setMessage arriving during the pass set a
            // fresh bit and get its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String customerIcon = null;
        java.lang.String followTxt = null;
        boolean messageGetMyLikeStatus = false;
        android.graphics.drawable.Drawable tvFollowAndroidXAppcompatContentResResourcesGetDrawableTvFollowGetContextDrawableDrawable = null;
        com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem message = mMessage;
        java.lang.String showCreatedOn = null;
        int tvFollowAndroidColorWhiteTvFollowAndroidColorGreen4 = 0;
        java.lang.String customerName = null;
        java.lang.String messageGetFollowTxt = null;

        // The mask 0x3 is the message bit 0x1 plus the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves myLikeStatus false, so the button falls back to white text
                // on bg_green4_r4.
                if (message != null) {
                    // read message.getFollowTxt()
                    followTxt = message.getFollowTxt();
                    // read message.myLikeStatus
                    messageGetMyLikeStatus = message.myLikeStatus;
                    // read message.customerIcon
                    customerIcon = message.customerIcon;
                    // read message.customerName
                    customerName = message.customerName;
                    // read message.getShowCreatedOn()
                    showCreatedOn = message.getShowCreatedOn();
                }


                // read message.getFollowTxt()
                messageGetFollowTxt = followTxt;
            // Branch bits go only into the local copy: 0x8 and 0x20 when liked, 0x4 and 0x10 when
            // not.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageGetMyLikeStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read message.myLikeStatus ? @color/green4 : @color/white
                tvFollowAndroidColorWhiteTvFollowAndroidColorGreen4 = messageGetMyLikeStatus ? getColorFromResource(tvFollow, R.color.green4) : getColorFromResource(tvFollow, R.color.white);


                // read message.myLikeStatus ? @drawable/bg_green4_stroke_r4 : @drawable/bg_green4_r4
                tvFollowAndroidXAppcompatContentResResourcesGetDrawableTvFollowGetContextDrawableDrawable = AppCompatResources.getDrawable(tvFollow.getContext(), messageGetMyLikeStatus ? R.drawable.bg_green4_stroke_r4 : R.drawable.bg_green4_r4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadAvatar is an extension function from the app's utils package, called with the
            // customerIcon string, which is null when no message is set.
            com.lanririo.com.utils.extension.ImageView_ExtensionKt.loadAvatar(this.ivIcon, customerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, showCreatedOn);
            // Background, text and colour of tvFollow share this check, so they always change
            // together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidXAppcompatContentResResourcesGetDrawableTvFollowGetContextDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, messageGetFollowTxt);
            // e.g. myLikeStatus true gives green4 text on bg_green4_stroke_r4, while false gives
            // white text on bg_green4_r4.
            this.tvFollow.setTextColor(tvFollowAndroidColorWhiteTvFollowAndroidColorGreen4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, customerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
