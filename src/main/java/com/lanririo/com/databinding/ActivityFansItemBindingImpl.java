/*
 * Turns one FansItem into view state: the customer name, an expiry text shown only when non-empty,
 * and a follow label whose colour and background depend on myLikeStatus. setData marks bit 0x1 and
 * invalidateAll marks bit 0x2; both request a rebind. executeBindings later copies and clears
 * these flags under the lock, reads mData once and writes every bound view in a single pass. Six
 * views that have ids but no expressions come from sViewsWithIds. Slots 0 to 3 hold the root and
 * the views with expressions, and the constructor clears their tags.
 */
package com.lanririo.com.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFansItemBindingImpl extends ActivityFansItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each id-only view to its slot in the bindings array. Slots 4 to 9 must match the casts
    // in the private constructor. The array size of 10 passed to mapBindings covers slots 0 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_top, 4);
    sViewsWithIds.put(R.id.item_layout_img, 5);
    sViewsWithIds.put(R.id.img_edit, 6);
    sViewsWithIds.put(R.id.img_call, 7);
    sViewsWithIds.put(R.id.img_check, 8);
    sViewsWithIds.put(R.id.line_bottom, 9);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction. invalidateAll
   * in the constructor then narrows it to 0x2. Every read and write of this field happens inside
   * synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final TextView mboundView2;

  public ActivityFansItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 10-slot array, which the private constructor
    // then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityFansItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[0]
        , (CircleImageView) bindings[5]
        , (View) bindings[9]
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags of the root and the three bound TextViews now that they are held in fields.
    this.itemClickLayout.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtFollow.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first pass fills every view even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of OR-ing, so a pending 0x1 from setData is replaced. The views are
        // still rewritten because 0x2 also passes the 0x3 test in executeBindings.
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
    // 7 is the id of the "data" variable
    if (7 == variableId) {
      setData((FansTabResponse.FansItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FansTabResponse.FansItem Data) {
    // The item is stored before the dirty bit is set, so the rebind triggered by that bit reads
    // the new item.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of id 7 before the view update is queued.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because the constructor registered 0 local observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setData call during this pass sets
    // a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expireTimeEmpty = false;
    int expireTimeVisibility = 0;
    int colorTxt = 0;
    String stringFollow = null;
    Drawable androidDrawableTxtFollowAndroidContent = null;
    String dataExpireTime = null;
    boolean notLiked = false;
    String dataCustomerName = null;
    FansTabResponse.FansItem data = mData;
    boolean myLikeStatus = false;

    // The 0x3 mask catches either setData (0x1) or invalidateAll (0x2). For example, after setData
    // alone, 0x1 & 0x3 = 1, so every value below is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults remain: myLikeStatus is false, and the name, follow text
        // and expiry are null.
        if (data != null) {
            // read data.myLikeStatus
            myLikeStatus = data.myLikeStatus;
            // read data.getFollowTxt()
            stringFollow = data.getFollowTxt();
            // read data.expireTime
            dataExpireTime = data.expireTime;
            // read data.customerName
            dataCustomerName = data.customerName;
        }
        // read !data.myLikeStatus
        notLiked = !myLikeStatus;
        // read android.text.TextUtils.isEmpty(data.expireTime)
        expireTimeEmpty = TextUtils.isEmpty(dataExpireTime);
        if ((dirtyFlags & 0x3L) != 0) {
            if(notLiked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(expireTimeEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read !data.myLikeStatus ? @color/white : @color/c_007f6e
        colorTxt = notLiked ? getColorFromResource(this.txtFollow, R.color.white) : getColorFromResource(this.txtFollow, R.color.c_007f6e);
        // read !data.myLikeStatus ? @drawable/back_round_green13dp : @drawable/back_stroke_green13dp
        androidDrawableTxtFollowAndroidContent = notLiked ? AppCompatResources.getDrawable(this.txtFollow.getContext(), R.drawable.back_round_green13dp) : AppCompatResources.getDrawable(this.txtFollow.getContext(), R.drawable.back_stroke_green13dp
            );
        // read android.text.TextUtils.isEmpty(data.expireTime) ? View.GONE : View.VISIBLE
        expireTimeVisibility = expireTimeEmpty ? View.GONE : View.VISIBLE;
    }
    // Writes all views together: expiry visibility and text, then follow background, text and
    // colour, then the name. Worked case: myLikeStatus false with an empty expireTime gives a GONE
    // expiry view and white text on back_round_green13dp. myLikeStatus true gives c_007f6e text on
    // back_stroke_green13dp.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView2.setVisibility(expireTimeVisibility);
        // Passes the view and the visibility just applied to VdsAgent.onSetViewVisibility.
        VdsAgent.onSetViewVisibility((View) this.mboundView2, expireTimeVisibility);
        TextViewBindingAdapter.setText(this.mboundView2, dataExpireTime);
        ViewBindingAdapter.setBackground(this.txtFollow, androidDrawableTxtFollowAndroidContent);
        TextViewBindingAdapter.setText(this.txtFollow, stringFollow);
        this.txtFollow.setTextColor(colorTxt);
        TextViewBindingAdapter.setText(this.txtName, dataCustomerName);
    }
  }
}
