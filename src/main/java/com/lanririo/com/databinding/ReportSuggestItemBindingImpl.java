/*
 * Shows an answer item's name, value and description in three text views, hiding the value and
 * description when their strings are empty. setData and invalidateAll set dirty bits and request a
 * rebind. executeBindings copies and clears the bits under the lock, reads the three fields once,
 * and writes the texts and visibilities together. The spacer and the container are found by id and
 * passed to the base class with no bindings.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for report_suggest_item. The adapter colours the row; the binding shows the advice's name (slot 3),
 * its text (slot 4) and its description (slot 5), the last two hidden when empty.
 */
public class ReportSuggestItemBindingImpl extends ReportSuggestItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 and 2; slots 0, 3, 4 and 5 are the tagged root and the three texts.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bottom_view, 1);
    sViewsWithIds.put(R.id.suggest_layout, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ReportSuggestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, two views found by id, and three texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReportSuggestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Queues a first pass that, with no data yet, empties the texts and hides the value and
    // description.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x2 stands for rebind everything and replaces the all-ones
      // start value.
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
    // Only id 7 maps to the data; any other id returns false, so the caller can tell the value was
    // not used.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps a pending 0x2; both bits pass the 0x3 test, so either path leads to the same
      // full write.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
      // Read-and-clear under the lock: a setData that arrives during the pass sets a new bit and
      // requests a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    java.lang.String dataValue = null;
    java.lang.String dataDesc = null;
    int dataValueVisibility = 0;
    int dataDescVisibility = 0;
    com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // Null data leaves all three strings null.
        if (data != null) {
            // read data.name, data.value, data.desc
            dataName = data.name;
            dataValue = data.value;
            dataDesc = data.desc;
        }
        // read TextUtils.isEmpty(data.value) ? View.GONE : View.VISIBLE, and the same for data.desc
        dataValueVisibility = android.text.TextUtils.isEmpty(dataValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        dataDescVisibility = android.text.TextUtils.isEmpty(dataDesc) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataValue);
        // Visibility is reset on every pass, so a recycled row never keeps a previous item's
        // state.
        this.mboundView4.setVisibility(dataValueVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDesc);
        this.mboundView5.setVisibility(dataDescVisibility);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
