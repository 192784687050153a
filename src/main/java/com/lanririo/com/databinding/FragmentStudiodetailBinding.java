/*
 * Holds typed references to the views of the fragment_studiodetail layout that have IDs (a close
 * button, a round profile image and a swipe refresh container), plus one bindable TvInformation
 * value. The static inflate and bind methods create instances. The short overloads pass the
 * default binding component to the longer ones, which inflate or wrap the layout through
 * ViewDataBinding. A subclass implements setDetail to store the value and schedule the view
 * update, and getDetail returns whatever was stored last.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TvInformation;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentStudiodetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCloseLive;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Last value given to setDetail, or null until one is set; the implementation in this package
     * accepts null here too.
     */
    @Bindable
    protected TvInformation mDetail;

    protected FragmentStudiodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button btnCloseLive, CircleImageView profileImage, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseLive = btnCloseLive;
        this.profileImage = profileImage;
        this.refresh = refresh;
    }

    /**
     * The implementation in this package stores the value in mDetail, marks it dirty, notifies
     * listeners and requests a rebind.
     */
    public abstract void setDetail(@Nullable TvInformation detail);

    @Nullable
    public TvInformation getDetail() {
        return mDetail;
    }

    @NonNull
    public static FragmentStudiodetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudiodetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentStudiodetailBinding) ViewDataBinding.<FragmentStudiodetailBinding>inflateInternal(inflater, R.layout.fragment_studiodetail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentStudiodetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudiodetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root view is unattached and the layout's own root layout
        // parameters are not applied until it is added somewhere.
        return (FragmentStudiodetailBinding) ViewDataBinding.<FragmentStudiodetailBinding>inflateInternal(inflater, R.layout.fragment_studiodetail, null, false, _bindingComponent);
    }

    public static FragmentStudiodetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudiodetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view already inflated from fragment_studiodetail. The layout id tells
        // ViewDataBinding which binding class to build around it.
        return (FragmentStudiodetailBinding) bind(_bindingComponent, view, R.layout.fragment_studiodetail);
    }
}
