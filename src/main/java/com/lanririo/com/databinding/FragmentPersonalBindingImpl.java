/*
 * Concrete binding for the personal page: it locates twenty-four views and binds three of them
 * from data. The progress overlay's visibility comes from showPro, and two text views come from
 * detail. setShowPro sets bit 0x1, setDetail sets 0x2 and invalidateAll sets 0x4, each under the
 * binding's lock before a rebind is requested. executeBindings takes and clears the mask, then
 * updates only the group whose own bit, or the full-refresh bit, is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * The progress overlay (mboundView1) is hidden while showPro is true; detail shows the member's name and type
 * (the fragment fills the other views from it itself).
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 23 are views found by id. Slots 0 and 1, the root and the overlay, are located by
    // their binding tags instead.
    sViewsWithIds.put(R.id.button_message, 2);
    sViewsWithIds.put(R.id.icon_identity, 3);
    sViewsWithIds.put(R.id.identity_layout, 4);
    sViewsWithIds.put(R.id.img_level, 5);
    sViewsWithIds.put(R.id.img_name, 6);
    sViewsWithIds.put(R.id.img_qr, 7);
    sViewsWithIds.put(R.id.img_right, 8);
    sViewsWithIds.put(R.id.iv_head_logo, 9);
    sViewsWithIds.put(R.id.profile_image, 10);
    sViewsWithIds.put(R.id.refresh, 11);
    sViewsWithIds.put(R.id.rl_erweima, 12);
    sViewsWithIds.put(R.id.rl_my_order, 13);
    sViewsWithIds.put(R.id.rv_banner_bottom, 14);
    sViewsWithIds.put(R.id.rv_banner_top, 15);
    sViewsWithIds.put(R.id.rv_more_menu, 16);
    sViewsWithIds.put(R.id.tv_identity, 17);
    sViewsWithIds.put(R.id.tv_msg_count, 18);
    sViewsWithIds.put(R.id.tv_user_level, 19);
    sViewsWithIds.put(R.id.tv_user_nickname, 20);
    sViewsWithIds.put(R.id.tv_user_type, 21);
    sViewsWithIds.put(R.id.view_head_border, 22);
    sViewsWithIds.put(R.id.view_line, 23);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the 22 views handed to the parent constructor plus the two layouts kept privately.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent constructor's parameter order, so that each slot lands in
    // the matching public field.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        );
    // Only the root and the overlay are held here, and both have their binding tags cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so the first pass binds both the overlay and the
    // texts.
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
    // 27 and 8 match the ids the setters pass to notifyPropertyChanged. For 27, unboxing a null
    // argument throws NullPointerException.
    if (27 == variableId) {
      setShowPro((boolean) variable);
    }
    else if (8 == variableId) {
      setDetail((com.lanririo.com.service.retrofit.response.MemberPageResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowPro(boolean ShowPro) {
    this.mShowPro = ShowPro;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.MemberPageResponse Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Both fields are read after the mask is cleared, so a setter that runs during this pass sets
    // its bit again and asks for another pass.
    boolean showPro = mShowPro;
    com.lanririo.com.service.retrofit.response.MemberPageResponse detail = mDetail;
    // 0x5 is the showPro bit 0x1 plus the full-refresh bit 0x4. showPro true gives GONE, so the
    // overlay takes no space; false shows it.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setVisibility(showPro ? View.GONE : View.VISIBLE);
    }
    // 0x6 is the detail bit 0x2 plus the full-refresh bit 0x4. For example, after only setShowPro,
    // 0x1 & 0x6 = 0, so the texts are left as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      // The getters are called only on a non-null detail; otherwise both texts are set to null.
      if (detail != null) {
        this.tvUserNickname.setText(detail.getCustomerName());
        this.tvUserType.setText(detail.getCustomerType());
      } else {
        this.tvUserNickname.setText(null);
        this.tvUserType.setText(null);
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showPro
      flag 1 (0x2L): detail
      flag 2 (0x4L): null
  flag mapping end*/
}
