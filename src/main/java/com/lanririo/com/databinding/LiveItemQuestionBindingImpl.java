/*
 * Implements the live_item_question binding. Seven slots from mapBindings fill the abstract
 * constructor. A dirty mask with bits 0x1 (item changed) and 0x2 (full refresh) decides when
 * executeBindings copies itemStr and questionContent into the sender and message texts. The
 * setters only mark bits and request a rebind. The view writes happen later, after executeBindings
 * has copied and cleared the mask under the lock.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class LiveItemQuestionBindingImpl extends LiveItemQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 3 to 6 hold the views found by id. Slots 0, 1 and 2 are the row layout, the sender
    // text and the message text.
    sViewsWithIds.put(R.id.line_top, 3);
    sViewsWithIds.put(R.id.create_time, 4);
    sViewsWithIds.put(R.id.diver_line, 5);
    sViewsWithIds.put(R.id.diver_line_1, 6);
  }

  public LiveItemQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LiveItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[4] becomes createTime as the first view argument, and bindings[1]
    // becomes senderName as the last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The tags are cleared for exactly the three views not listed in sViewsWithIds.
    this.itemClickLayout.setTag(null);
    this.messageContext.setTag(null);
    this.senderName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x2, which forces a first full write.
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
    // Matches the id passed to notifyPropertyChanged in setDetail.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
      mDirtyFlags = 0;
    }
    java.lang.String detailItemStr = null;
    java.lang.String detailQuestionContent = null;
    com.lanririo.com.service.retrofit.response.QuestionListResponse.QuestionItem detail = mDetail;

    // Runs on either bit. After setDetail(null) the mask is 0x1, so both strings remain null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (detail != null) {
          // read detail.itemStr
          detailItemStr = detail.itemStr;
          // read detail.questionContent
          detailQuestionContent = detail.questionContent;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContext, detailQuestionContent);
      // senderName receives itemStr, not a name field. createTime is never written here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, detailItemStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
    flag mapping end*/
}
