/*
 * Fills one report cell row from a CalculateEnty: its type name, shown value and unit text, with
 * the unit view hidden when there is no unit. Eleven views are located in one pass; nine go to the
 * base class by id, and the root and unit text are kept here. setData and invalidateAll mark dirty
 * bits and schedule a rebind. executeBindings then reads the data once, works out every value, and
 * makes all four view changes together.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * The adapter builds the rows into the label, line and step layouts; the binding shows the cell's name,
 * value and unit (slot 10, hidden without a unit).
 */
public class ReportCategoryItemBindingImpl extends ReportCategoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 9; slot 0 is the tagged root and slot 10 is the tagged unit text, and
    // neither has an id mapped here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bottom_view, 1);
    sViewsWithIds.put(R.id.category_layout, 2);
    sViewsWithIds.put(R.id.category_top_layout, 3);
    sViewsWithIds.put(R.id.linear_layout_label, 4);
    sViewsWithIds.put(R.id.linear_layout_labelname, 5);
    sViewsWithIds.put(R.id.linear_layout_line, 6);
    sViewsWithIds.put(R.id.linear_layout_step, 7);
    sViewsWithIds.put(R.id.text_view2, 8);
    sViewsWithIds.put(R.id.weight_txt, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView10;

  public ReportCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, nine views found by id, and the unit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReportCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass runs with null data and hides the unit view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops the initial all-ones value and any pending data bit; the 0x3 mask
      // still catches it.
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
    // 7 is the data variable's id; the cast throws ClassCastException if an object of another type
    // is passed.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.model.CalculateEnty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.model.CalculateEnty Data) {
    this.mData = Data;
    synchronized(this) {
      // ORed so that a pending 0x2 survives; the lock matches the read-and-clear in
      // executeBindings.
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
      // Copying and then zeroing under the lock means a setData that arrives mid-pass sets a fresh
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTypeName = null;
    java.lang.String dataShowValue = null;
    java.lang.String dataUnit = null;
    int dataUnitVisibility = 0;
    com.lanririo.com.service.retrofit.model.CalculateEnty data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // With null data all three strings stay null, so the texts are cleared.
        if (data != null) {
            // read data.typeName, data.showValue, data.unit
            dataTypeName = data.typeName;
            dataShowValue = data.getShowValue();
            dataUnit = data.unit;
        }
        // read TextUtils.isEmpty(data.unit) ? View.GONE : View.VISIBLE
        dataUnitVisibility = android.text.TextUtils.isEmpty(dataUnit) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, which
        // avoids needless relayouts on rebinds.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataTypeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTxt, dataShowValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUnit);
        // Visibility is set in the same pass as the unit text, so a row reused for an item without
        // a unit does not keep the previous unit showing.
        this.mboundView10.setVisibility(dataUnitVisibility);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
