package com.lanririo.com.ui.base;

import android.app.Dialog;
import android.content.Intent;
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
    protected InputMethodManager manager;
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

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.base_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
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
     * Subscriber for a screen's request: closes the dialog when the call ends, then calls monCompleted
     * or monError.
     */
    public abstract static class EasyObserver<T> extends Subscriber<T> {
        private final BaseActivity activity;
        private final Dialog dialog;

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

        private void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
