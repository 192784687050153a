/*
 * Implements the live_item_manger_question binding. Views are collected into an array of eight
 * slots and handed to the abstract constructor. A two-bit dirty mask then drives executeBindings,
 * which writes the question's customerName and questionContent into the username and message
 * texts. setDetail and invalidateAll only set bits and request a rebind; the views are written
 * later, after executeBindings copies and clears the mask under the object lock.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class LiveItemMangerQuestionBindingImpl extends LiveItemMangerQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 3 to 7 hold the views found by id. Slots 0, 1 and 2 are the row layout, the username
    // text and the message text, as the casts below show.
    sViewsWithIds.put(R.id.line_top, 3);
    sViewsWithIds.put(R.id.profile_image, 4);
    sViewsWithIds.put(R.id.item_time, 5);
    sViewsWithIds.put(R.id.diver_line, 6);
    sViewsWithIds.put(R.id.diver_line_1, 7);
  }

  public LiveItemMangerQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 8 covers slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LiveItemMangerQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the abstract constructor. For example, bindings[6] and bindings[7]
    // become diverLine and diverLine1, and bindings[3] becomes lineTop.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
    // Only slots 0, 1 and 2 have their tags cleared; these are the views absent from
    // sViewsWithIds.
    this.albumItemUsername.setTag(null);
    this.itemClickLayout.setTag(null);
    this.messageContext.setTag(null);
    setRootTag(root);
    // Starts with bit 0x2, so the first pass writes both texts even with no item set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the id that setDetail notifies, and any other id is reported as not set.
    if (8 == variableId) {
      setDetail((com.lanririo.com.service.retrofit.response.QuestionListResponse.QuestionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.QuestionListResponse.QuestionItem Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      // Adds bit 0x1 without clearing a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailCustomerName = null;
    java.lang.String detailQuestionContent = null;
    com.lanririo.com.service.retrofit.response.QuestionListResponse.QuestionItem detail = mDetail;

    // Either bit triggers the read. With a null detail, both strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (detail != null) {
          // read detail.customerName
          detailCustomerName = detail.customerName;
          // read detail.questionContent
          detailQuestionContent = detail.questionContent;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Only the two texts are bound here. itemTime and profileImage are never written by this
      // method and must be set through their public fields.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumItemUsername, detailCustomerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContext, detailQuestionContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
    flag mapping end*/
}
