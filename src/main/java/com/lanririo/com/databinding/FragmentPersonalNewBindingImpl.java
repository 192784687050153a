/*
 * Concrete binding for the fragment_personal_new layout: it locates twenty-three views, passes
 * fifteen to the parent and keeps eight privately (the root, the overlay and six tile texts).
 * setDetail sets bit 0x1, setShowPro sets 0x2 and invalidateAll sets 0x4, each under the binding's
 * lock before a rebind is requested. The detail and showPro bits are the reverse of those in
 * FragmentPersonalBindingImpl. executeBindings takes and clears the mask, then updates the overlay
 * and the texts separately, each by its own bit or the full-refresh bit.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_personal_new. The progress overlay (mboundView1) is hidden while showPro is true;
 * detail shows the member's name and the three account tiles.
 */
public class FragmentPersonalNewBindingImpl extends FragmentPersonalNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 16 are found only by id. Slots 0 to 2 and 17 to 22 are located by binding tags,
    // and each has its tag cleared below.
    sViewsWithIds.put(R.id.buy_account_layout, 3);
    sViewsWithIds.put(R.id.customer_volume_count_layout, 4);
    sViewsWithIds.put(R.id.erweim_img, 5);
    sViewsWithIds.put(R.id.erweim_layout, 6);
    sViewsWithIds.put(R.id.functionlistview, 7);
    sViewsWithIds.put(R.id.img_open_ics, 8);
    sViewsWithIds.put(R.id.img_store, 9);
    sViewsWithIds.put(R.id.login_out, 10);
    sViewsWithIds.put(R.id.news_layout, 11);
    sViewsWithIds.put(R.id.news_other, 12);
    sViewsWithIds.put(R.id.news_txt, 13);
    sViewsWithIds.put(R.id.profile_image, 14);
    sViewsWithIds.put(R.id.refresh, 15);
    sViewsWithIds.put(R.id.total_coupon_layout, 16);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.TextView mboundView18;
  @NonNull
  private final android.widget.TextView mboundView19;
  @NonNull
  private final android.widget.TextView mboundView20;
  @NonNull
  private final android.widget.TextView mboundView21;
  @NonNull
  private final android.widget.TextView mboundView22;

  public FragmentPersonalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots, indexes 0 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The field named mboundView1 holds slot 2, the overlay; slot 1 is nameTxt, which is passed to
    // the parent.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.nameTxt.setTag(null);
    // The tile texts come in pairs: 17 and 18 are the buyAccount amount and showName, 19 and 20
    // the totalCoupon count and showName, and 21 and 22 the customerVolumeCount amount and
    // showName.
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (android.widget.TextView) bindings[22];
    this.mboundView22.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so the first pass sets the overlay and every
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // 8 and 27 match the ids the setters pass to notifyPropertyChanged. For 27, unboxing a null
    // argument throws NullPointerException.
    if (8 == variableId) {
      setDetail((com.lanririo.com.service.retrofit.response.MemberInfoResponse) variable);
    }
    else if (27 == variableId) {
      setShowPro((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.MemberInfoResponse Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setShowPro(boolean ShowPro) {
    this.mShowPro = ShowPro;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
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
    boolean showPro = mShowPro;
    // 0x6 is the showPro bit 0x2 plus the full-refresh bit 0x4. true gives GONE and false gives
    // VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(showPro ? View.GONE : View.VISIBLE);
    }
    // mDetail is read after the mask is cleared. The block below runs for 0x5, the detail bit 0x1
    // plus the full-refresh bit 0x4. For example, after only setShowPro, 0x2 & 0x5 = 0, so every
    // text keeps its value.
    com.lanririo.com.service.retrofit.response.MemberInfoResponse detail = mDetail;
    // The member's name, and the amount and name of each of the three account tiles.
    if ((dirtyFlags & 0x5L) != 0) {
      this.nameTxt.setText(detail != null ? detail.customerName : null);
      // Each tile is guarded separately: if buyAccount is null, only this pair is cleared, while
      // the name and the other tiles are still bound.
      if (detail != null && detail.buyAccount != null) {
        // The amount is passed through formatTosepara before display, whereas the coupon count
        // below is shown as getCouponNum returns it.
        this.mboundView17.setText(com.lanririo.com.service.retrofit.response.MemberInfoResponse.formatTosepara(detail.buyAccount.getBuyAccountAmount()));
        this.mboundView18.setText(detail.buyAccount.showName);
      } else {
        this.mboundView17.setText(null);
        this.mboundView18.setText(null);
      }
      if (detail != null && detail.totalCoupon != null) {
        this.mboundView19.setText(detail.totalCoupon.getCouponNum());
        this.mboundView20.setText(detail.totalCoupon.showName);
      } else {
        this.mboundView19.setText(null);
        this.mboundView20.setText(null);
      }
      if (detail != null && detail.customerVolumeCount != null) {
        this.mboundView21.setText(com.lanririo.com.service.retrofit.response.MemberInfoResponse.formatTosepara(detail.customerVolumeCount.getCustomerVolumeCountAmount()));
        this.mboundView22.setText(detail.customerVolumeCount.showName);
      } else {
        // Cleared rather than left stale, so a refreshed detail without this tile shows nothing in
        // it.
        this.mboundView21.setText(null);
        this.mboundView22.setText(null);
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): showPro
      flag 2 (0x4L): null
  flag mapping end*/
}
