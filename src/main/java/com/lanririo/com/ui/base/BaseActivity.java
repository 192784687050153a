package com.lanririo.com.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens. onCreate sends a user who is not signed in to the sign-in screen (unless
 * isNeedLogion() says no), else calls initView() (sets the layout) and init(). A layout with the
 * title bar views (base_title, base_icon_back or base_back) gets its title and back button wired.
 * The screen's requests are kept by addSubscription and cut off when it is destroyed; a swipe to the
 * right (from the left edge only, after setSwipeAnyWhere(false)) goes back unless setSwipeEnabled(false).
 */
public abstract class BaseActivity extends BasePermissionActivity {
    private static final String LOGIN_ACTIVITY = "com.lanririo.com.ui.login.WelcomActivity";

    private CompositeSubscription mCompositeSubscription;
    private Dialog loadingDialog;
    /** 软键盘：收起、弹出输入框时用 */
    public InputMethodManager manager;
    protected boolean swipeEnabled = true;
    /** The title bar's title (base_title), when the layout has one. */
    protected TextView mTitleTextView;
    private boolean swipeAnyWhere = true;
    private boolean swiping;
    private float downX, downY;

    public abstract void initView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (isNeedLogion() && !AccountHelper.hasLogin()) {
            Intent intent = new Intent();
            intent.setClassName(this, LOGIN_ACTIVITY);
            startActivity(intent);
            finish();
            return;
        }
        initView();
        init();
    }

    /**
     * Screens that can be used without signing in answer false.
     */
    protected boolean isNeedLogion() {
        return true;
    }

    /**
     * The page name under which the screen is counted.
     */
    protected String getDefaultPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolBar();
    }

    protected void initToolBar() {
        mTitleTextView = findViewById(R.id.base_title);
        if (mTitleTextView != null && (titleSet || hasOwnLabel())) {
            mTitleTextView.setText(getTitle());
        }
        View.OnClickListener back = v -> goBack();
        for (int id : new int[]{R.id.base_icon_back, R.id.base_back}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(back);
            }
        }
    }

    private boolean titleSet;

    /** True when the manifest gives this screen a label of its own (not only the app's). */
    private boolean hasOwnLabel() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            return info.labelRes != 0 || info.nonLocalizedLabel != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A title the screen sets, or else its own label from the manifest, shows in its own title bar;
     * otherwise the bar keeps its layout's text.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleSet = true;
        super.setTitle(title);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.base_title);
        if (titleView != null && titleSet) {
            titleView.setText(title);
        }
    }

    /**
     * The back button, the back key and the swipe end here.
     */
    public void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Loads the screen's data again (after an error or a change elsewhere).
     */
    public void toConnect() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getDefaultPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getDefaultPageName());
    }

    @Override
    protected void onDestroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        hideLoading();
        super.onDestroy();
    }

    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * True when the answer is a success; otherwise its message is shown and false returned.
     */
    public boolean handleResponseAndShowError(Response response) {
        if (response != null && response.isSuccessful()) {
            return true;
        }
        String message = response == null ? null : response.getMessage();
        ToastUtil.showCentertoast(TextUtils.isEmpty(message) ? "网络连接异常或服务器错误" : message);
        return false;
    }

    /**
     * True for an HTTP error, whose message RetrofitProvider.showErrorMessage then shows; any other
     * failure (no connection, a broken answer) is shown here and false returned.
     */
    public boolean handleError(Throwable error) {
        LogUtils.loge("exception", String.valueOf(error));
        if (error instanceof HttpException) {
            return true;
        }
        ToastUtil.showCentertoast("网络连接异常，请检查网络");
        return false;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.show(this);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public Dialog getMloadingDialog() {
        return loadingDialog;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setSwipeAnyWhere(boolean swipeAnyWhere) {
        this.swipeAnyWhere = swipeAnyWhere;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (!swipeEnabled) {
            return handled;
        }
        float edge = getResources().getDisplayMetrics().density * 24;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = swipeAnyWhere || downX < edge;
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (swiping && dx > getWindow().getDecorView().getWidth() / 3f && dx > 2 * Math.abs(ev.getY() - downY)) {
                    goBack();
                }
                swiping = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                break;
        }
        return handled;
    }

    /**
     * Lets the layout reach under a transparent status bar.
     */
    public void toTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * toTranslucent, keeping the given view's content below the status bar.
     */
    public void toTranslucentBar(View view) {
        toTranslucent();
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Subscriber for a screen's request: closes the dialog when the call ends, then calls monCompleted
     * or monError.
     */
    public abstract static class EasyObserver<T> extends Subscriber<T> {
        private final BaseActivity activity;
        private final Dialog dialog;

        public EasyObserver() {
            this(null, null);
        }

        public EasyObserver(BaseActivity activity) {
            this(activity, null);
        }

        public EasyObserver(BaseActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        public BaseActivity getActivity() {
            return activity;
        }

        @Override
        public void onCompleted() {
            dismissDialog();
            monCompleted();
        }

        @Override
        public void onError(Throwable e) {
            dismissDialog();
            monError(e);
        }

        public void monCompleted() {
        }

        public void monError(Throwable e) {
        }

        private void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
