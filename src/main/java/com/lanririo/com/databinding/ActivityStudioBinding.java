/*
 * Holds final references to the views of the activity_studio layout and offers static factories
 * that inflate or bind that layout. The protected constructor receives views that are already
 * resolved and stores each one in a public field, so callers reach views without findViewById. The
 * factories that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call inflateInternal with R.layout.activity_studio, or bind for a
 * view that already exists. The class declares no variables, so it carries only views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;
import com.lanririo.com.danmu.gift.GiftView;
import com.lanririo.com.danmu.gift.indicator.CirclePageIndicator;
import com.lanririo.com.ui.widgets.LoveLayout;
import com.orzangleli.xdanmuku.DanmuContainerView;

public abstract class ActivityStudioBinding extends ViewDataBinding {
  /**
   * The constructor sets each field below exactly once from its matching argument. The only way to
   * get different views is to build a new binding.
   */
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clFullLTotal;

  @NonNull
  public final ConstraintLayout clFullPTotal;

  @NonNull
  public final ConstraintLayout clSmallTotal;

  /**
   * closeLayout and viewCloseLayout are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View closeLayout;

  /**
   * The declared type of a custom view field such as this one, GiftView, CirclePageIndicator,
   * LoveLayout or AliyunVodPlayerView must match the class used in the layout. Otherwise the
   * subclass's cast of its slot throws ClassCastException.
   */
  @NonNull
  public final DanmuContainerView danmuContainerView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout ivChatEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGiftView;

  @NonNull
  public final LoveLayout llLove;

  /**
   * llTotal1, llTotal2 and llTotal3 are three separate containers, paired by suffix with the
   * tvTotalTitle, tvLookNum, tvLikeNum and tvGiftNum fields. Updating one of them leaves the other
   * two untouched.
   */
  @NonNull
  public final LinearLayout llTotal1;

  @NonNull
  public final LinearLayout llTotal2;

  @NonNull
  public final LinearLayout llTotal3;

  @NonNull
  public final ListView lvChatSmall;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlGiftBottom;

  @NonNull
  public final RelativeLayout rlGiftTop;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView submitQuestion;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvGiftMingXi;

  /**
   * tvGiftNum, tvGiftNum2 and tvGiftNum3 are distinct views. Code that shows a gift count must
   * write to whichever of them it means to change.
   */
  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftNum2;

  @NonNull
  public final TextView tvGiftNum3;

  @NonNull
  public final TextView tvGiftSend;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNum2;

  @NonNull
  public final TextView tvLikeNum3;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvLookNum2;

  @NonNull
  public final TextView tvLookNum3;

  @NonNull
  public final TextView tvMoneyAdd;

  @NonNull
  public final TextView tvMoneyMath;

  @NonNull
  public final TextView tvPeopleMath;

  @NonNull
  public final TextView tvTotalTitle1;

  @NonNull
  public final TextView tvTotalTitle2;

  @NonNull
  public final TextView tvTotalTitle3;

  /**
   * videoView is exposed directly, so any player setup is left to the code that holds this
   * binding.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final View viewCloseLayout;

  @NonNull
  public final ViewPager vpBody;

  /**
   * The subclass must pass its cast slots in exactly this argument order. Many neighbouring
   * parameters share a type, such as the TextView run from tvEditHint to tvTotalTitle3. A swapped
   * pair would still compile and silently put the wrong view in a field. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView baseTitle, LinearLayout bottomLayout,
      ConstraintLayout clFullLTotal, ConstraintLayout clFullPTotal, ConstraintLayout clSmallTotal,
      View closeLayout, DanmuContainerView danmuContainerView, EditText editContent,
      LinearLayout editLayout, GiftView giftView, ViewPager giftViewPager,
      CirclePageIndicator indicator, RelativeLayout ivChatEdit, ImageView ivIcon,
      LinearLayout llGiftView, LoveLayout llLove, LinearLayout llTotal1, LinearLayout llTotal2,
      LinearLayout llTotal3, ListView lvChatSmall, LinearLayout mainContent, TextView myFutitle,
      ImageView myImg, RelativeLayout rlGift, RelativeLayout rlGiftBottom,
      RelativeLayout rlGiftTop, RelativeLayout rlLike, RelativeLayout rlView,
      TextView submitQuestion, TabLayout tabs, LinearLayout topLayout, TextView tvEditHint,
      TextView tvGiftMingXi, TextView tvGiftNum, TextView tvGiftNum2, TextView tvGiftNum3,
      TextView tvGiftSend, TextView tvLikeNum, TextView tvLikeNum2, TextView tvLikeNum3,
      TextView tvLookNum, TextView tvLookNum2, TextView tvLookNum3, TextView tvMoneyAdd,
      TextView tvMoneyMath, TextView tvPeopleMath, TextView tvTotalTitle1, TextView tvTotalTitle2,
      TextView tvTotalTitle3, AliyunVodPlayerView videoView, View viewCloseLayout,
      ViewPager vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.bottomLayout = bottomLayout;
    this.clFullLTotal = clFullLTotal;
    this.clFullPTotal = clFullPTotal;
    this.clSmallTotal = clSmallTotal;
    this.closeLayout = closeLayout;
    this.danmuContainerView = danmuContainerView;
    this.editContent = editContent;
    this.editLayout = editLayout;
    this.giftView = giftView;
    this.giftViewPager = giftViewPager;
    this.indicator = indicator;
    this.ivChatEdit = ivChatEdit;
    this.ivIcon = ivIcon;
    this.llGiftView = llGiftView;
    this.llLove = llLove;
    this.llTotal1 = llTotal1;
    this.llTotal2 = llTotal2;
    this.llTotal3 = llTotal3;
    this.lvChatSmall = lvChatSmall;
    this.mainContent = mainContent;
    this.myFutitle = myFutitle;
    this.myImg = myImg;
    this.rlGift = rlGift;
    this.rlGiftBottom = rlGiftBottom;
    this.rlGiftTop = rlGiftTop;
    this.rlLike = rlLike;
    this.rlView = rlView;
    this.submitQuestion = submitQuestion;
    this.tabs = tabs;
    this.topLayout = topLayout;
    this.tvEditHint = tvEditHint;
    this.tvGiftMingXi = tvGiftMingXi;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftNum2 = tvGiftNum2;
    this.tvGiftNum3 = tvGiftNum3;
    this.tvGiftSend = tvGiftSend;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNum2 = tvLikeNum2;
    this.tvLikeNum3 = tvLikeNum3;
    this.tvLookNum = tvLookNum;
    this.tvLookNum2 = tvLookNum2;
    this.tvLookNum3 = tvLookNum3;
    this.tvMoneyAdd = tvMoneyAdd;
    this.tvMoneyMath = tvMoneyMath;
    this.tvPeopleMath = tvPeopleMath;
    this.tvTotalTitle1 = tvTotalTitle1;
    this.tvTotalTitle2 = tvTotalTitle2;
    this.tvTotalTitle3 = tvTotalTitle3;
    this.videoView = videoView;
    this.viewCloseLayout = viewCloseLayout;
    this.vpBody = vpBody;
  }

  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_studio under root and returns its binding. With
    // attachToRoot false, root only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityStudioBinding>inflateInternal(inflater, R.layout.activity_studio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The hierarchy comes back detached and without parent-derived layout
    // params, which suits passing binding.getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are hard-coded here, so this overload never attaches the result anywhere.
    return ViewDataBinding.<ActivityStudioBinding>inflateInternal(inflater, R.layout.activity_studio, null, false, component);
  }

  @NonNull
  public static ActivityStudioBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, for example a view that was
    // already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_studio layout, because the binding is
    // looked up by that layout id.
    return (ActivityStudioBinding)bind(component, view, R.layout.activity_studio);
  }
}
