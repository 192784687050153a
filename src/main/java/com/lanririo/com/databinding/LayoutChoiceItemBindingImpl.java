/*
 * Fills LayoutChoiceItemBinding from an inflated layout_choice_item tree and copies an AlbumItem's
 * message, customer name and good count into three TextViews. setMoment stores the item and sets
 * flag 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings then swaps the
 * flags out under the lock and rewrites the texts when either bit is set. The video, profile,
 * border and like views are only looked up and handed to the base class; nothing here writes to
 * them.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for layout_choice_item. It shows the moment text, author and like count.
 */
public class LayoutChoiceItemBindingImpl extends LayoutChoiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These four views are found by id into slots 4 to 7. Slots 0 to 3 hold the root and the three
    // bound TextViews, which is why mapBindings below gets a size of 8.
    sViewsWithIds.put(R.id.ivVideoPlayer, 4);
    sViewsWithIds.put(R.id.profileImage, 5);
    sViewsWithIds.put(R.id.viewHeadBorder, 6);
    sViewsWithIds.put(R.id.layoutLike, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the root and the three bound TextViews once the mapping has used them.
    this.mboundView0.setTag(null);
    this.tvMsg.setTag(null);
    this.tvName.setTag(null);
    this.tvLikeCount.setTag(null);
    setRootTag(root);
    // Must run last in the constructor so that the first binding pass writes all three texts even
    // if setMoment is never called.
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
    // Only this variable id is handled. Any other id returns false and changes nothing.
    if (21 == variableId) {
      setMoment((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoment(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Moment) {
    this.mMoment = Moment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, then schedules a pass.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed to super is 0), so there is nothing to
    // react to here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The swap happens under the lock shared with setMoment and invalidateAll, so a change that
    // arrives during binding keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem moment = mMoment;
    // Example: the binding is created with 0x2, then setMoment(item) runs before the pass, giving
    // 0x3. Since 0x3 & 0x3 is non-zero, the three TextViews take item's fields. A later
    // setMoment(null) gives 0x1 and clears all three texts to null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvMsg.setText(moment != null ? moment.momentMsg : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvName.setText(moment != null ? moment.momentCustomerName : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The like count is handed to setText as it is, with no formatting in this class.
      this.tvLikeCount.setText(moment != null ? moment.momentGoodCount : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moment
      flag 1 (0x2L): null
  flag mapping end*/
}
