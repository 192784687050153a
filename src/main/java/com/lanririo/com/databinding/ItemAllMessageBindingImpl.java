/*
 * Fills a message channel row with the channel's name, last update text and description.
 * setChannel stores the model and marks flag 0x1, invalidateAll marks 0x2, and both request a
 * rebind. executeBindings takes and clears the flags under the lock and writes the three texts
 * when either flag is set. The icon is found but never written here.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for item_all_message. It shows the channel name, last update and description.
 */
public class ItemAllMessageBindingImpl extends ItemAllMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon sits at index 4 by id, while title, date and detail come from binding tags at 1 to
    // 3 and the root is at 0, so five slots are needed.
    sViewsWithIds.put(R.id.ivIcon, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemAllMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAllMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvDate.setTag(null);
    // The root and the three text views carried binding tags, so each is cleared before the root
    // is tagged with this binding.
    this.tvDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 matches the id setChannel notifies with; other ids are refused.
    if (2 == variableId) {
      setChannel((com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannel(@Nullable com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Swapping the flags out in one locked step lets a later setChannel mark them again and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel channel = mChannel;
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTitle.setText(channel != null ? channel.channelName : null);
    }
    // All three checks use the same mask, so the texts always update together, and a null channel
    // clears all three.
    if ((dirtyFlags & 0x3L) != 0) {
      // The date text comes from getShowLastUpdated on the model.
      this.tvDate.setText(channel != null ? channel.getShowLastUpdated() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvDetail.setText(channel != null ? channel.description : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): channel
      flag 1 (0x2L): null
  flag mapping end*/
}
