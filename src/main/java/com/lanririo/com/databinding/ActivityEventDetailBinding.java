/*
 * Abstract binding for the activity_event_detail layout. It exposes the views of an event detail
 * screen as final public fields: top image, date and speaker sections, a SimpleListView, a WebView
 * inside its container, error and loading views, bottom bar and scroll view. It also holds two
 * bindable values, a boolean mShowPross and an EventDetailResponse mDetail, each with a getter
 * here and an abstract setter that a concrete subclass implements. The inflate and bind factories
 * pass R.layout.activity_event_detail to ViewDataBinding and cast the result, and the overloads
 * without a component forward DataBindingUtil's default.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.EventDetailResponse;
import com.orhanobut.simplelistview.SimpleListView;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  /**
   * A SimpleListView from the com.orhanobut library, used here instead of a RecyclerView.
   */
  @NonNull
  public final SimpleListView addlistview;

  /**
   * articleUrlWebview and webViewContainer are stored separately, so code can reach both the
   * WebView and the FrameLayout that holds it.
   */
  @NonNull
  public final WebView articleUrlWebview;

  @NonNull
  public final TextView clickLoading;

  /**
   * errorLayout and clickLoading are kept as fields so screen code can show or hide them directly.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout eventDateLayout;

  @NonNull
  public final LinearLayout eventSpeakerLayout;

  @NonNull
  public final ImageView eventTopImg;

  @NonNull
  public final TextView goInterTxt;

  @NonNull
  public final TextView gozhiboTxt;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The scroll view wrapping the content is a NestedScrollView, so nested scrolling children can
   * cooperate with it.
   */
  @NonNull
  public final NestedScrollView myScrolliview;

  /**
   * topLayout is typed as a plain View, giving callers only View methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Backing value for getShowPross; it starts false as a Java default. Change it through
   * setShowPross so the binding is told to refresh.
   */
  @Bindable
  protected boolean mShowPross;

  /**
   * Backing value for getDetail; it starts null until setDetail is called, so code reading
   * getDetail before then must handle null.
   */
  @Bindable
  protected EventDetailResponse mDetail;

  /**
   * All thirteen view references are assigned once here; the subclass supplies them already cast.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleListView addlistview, WebView articleUrlWebview, TextView clickLoading,
      LinearLayout errorLayout, LinearLayout eventDateLayout, LinearLayout eventSpeakerLayout,
      ImageView eventTopImg, TextView goInterTxt, TextView gozhiboTxt, LinearLayout layoutBottom,
      NestedScrollView myScrolliview, View topLayout, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addlistview = addlistview;
    this.articleUrlWebview = articleUrlWebview;
    this.clickLoading = clickLoading;
    this.errorLayout = errorLayout;
    this.eventDateLayout = eventDateLayout;
    this.eventSpeakerLayout = eventSpeakerLayout;
    this.eventTopImg = eventTopImg;
    this.goInterTxt = goInterTxt;
    this.gozhiboTxt = gozhiboTxt;
    this.layoutBottom = layoutBottom;
    this.myScrolliview = myScrolliview;
    this.topLayout = topLayout;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind.
   */
  public abstract void setShowPross(boolean ShowPross);

  public boolean getShowPross() {
    // Returns the last value stored; it does not read anything from the views.
    return mShowPross;
  }

  /**
   * Implemented by the concrete subclass; passing a new EventDetailResponse is how the screen's
   * bound values get refreshed.
   */
  public abstract void setDetail(EventDetailResponse Detail);

  public EventDetailResponse getDetail() {
    // Returns the stored reference as it is, so changes made to that object are visible through
    // it.
    return mDetail;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and may be null.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params from a container.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_event_detail.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
