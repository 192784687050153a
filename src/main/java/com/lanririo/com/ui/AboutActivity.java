/*
 * Settings screen that opens other settings pages, shows and clears the image cache size, and logs
 * the user out. initView registers with EventBus, inflates the binding and starts fetching the
 * privacy and service page addresses. init then attaches click handlers that read that fetched
 * response. A RefreshEvent on the main thread re-reads the cache size, and onDestroy unregisters.
 * A nickname edit returned under request code 678 sets isEdited, so finish reports RESULT_OK to
 * the caller.
 */
package com.lanririo.com.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityAboutBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.RefreshEvent;
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.setting.LoginBindActivity;
import com.lanririo.com.ui.setting.NameEditActivity;
import com.lanririo.com.ui.setting.SafeActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.GlideCacheUtil;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutActivity extends BaseActivity {
    /**
     * Set in initView; init and every handler dereference it, so they need initView to have run
     * before them.
     */
    ActivityAboutBinding bding;
    /**
     * Holds the two page addresses from getRegisterNotice; it stays null until that request
     * succeeds, and the privacy and service rows ignore taps while it is null.
     */
    private RegisterNoticeResponse noticeResponse;
    /**
     * Set only after a nickname edit comes back with RESULT_OK; finish then passes RESULT_OK back
     * to whoever started this activity.
     */
    private boolean isEdited = false;

    @Override
    public void initView() {
        // Registered first so onRefreshEvent can receive events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        // Asynchronous: the result arrives later on the main thread, so the privacy and service
        // rows can be tapped before noticeResponse is set.
        getRegisterNotice();
    }

    @Override
    public void init() {
        bding.safeLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(AboutActivity.this, SafeActivity.class));
            }
        });
        // 版本详情
        bding.versionLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(AboutActivity.this, VersionActivity.class);
                startActivity(intent);
            }
        });

        bding.clearCacheLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog's text is set after show(), by looking up views by id in the dialog's
                // own view tree.
                WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(AboutActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                TextView textView = withdrawInfoDialog.dialog.findViewById(R.id.content);
                textView.setText("您确定要清空缓存吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                        ToastUtil.showCentertoast("正在清除缓存");
                        // The size label is not refreshed here; it changes only when
                        // onRefreshEvent receives a RefreshEvent with needFresh set.
                        GlideCacheUtil.getInstance().clearImageAllCache(AboutActivity.this);
                    }
                });
            }
        });

        // 缓存大小
        bding.cachesizeTxt.setText(GlideCacheUtil.getInstance().getCacheSize(this));

        bding.btnLogout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same confirm layout and cancel/confirm wiring as the cache dialog above, with a
                // different question.
                WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(AboutActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                TextView textView = withdrawInfoDialog.dialog.findViewById(R.id.content);
                textView.setText("您确定要退出登录吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                        // Order: account state is cleared first, then WebView cookies; then the
                        // welcome screen starts, the main screen is told to close, and this screen
                        // leaves.
                        AccountHelper.logout();
                        clearWebViewCache();
                        Intent intent = new Intent(AboutActivity.this, WelcomActivity.class);
                        startActivity(intent);
                        // 通知主页面关闭
                        Intent intent1 = new Intent();
                        // Any receiver registered for this action string gets the broadcast, so
                        // sender and receiver must use the same value.
                        intent1.setAction("ACTIVITY_FINISH_MAIN");
                        sendBroadcast(intent1);
                        goBack();
                    }
                });
            }
        });

        bding.bindLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(AboutActivity.this, LoginBindActivity.class);
                startActivity(intent);
            }
        });

        // The initial nickname comes from the application-wide user object; it is read again after
        // an edit in onActivityResult.
        bding.nicknameTxt.setText(MyApplication.getContext().mUser.getUserName());
        bding.nickNameLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(AboutActivity.this, NameEditActivity.class);
                // Request code 678 must match the check in onActivityResult, or the returned
                // nickname is never shown.
                startActivityForResult(intent, 678);
            }
        });

        bding.tvPrivacyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps before the notice request has succeeded, or after it failed, do nothing.
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(AboutActivity.this, X5WebviewActivity.class);
                // clauseAddressUrl goes to the privacy row, and noticeAddressUrl to the service
                // row below.
                intent.putExtra("web_url", noticeResponse.clauseAddressUrl);
                startActivity(intent);
            }
        });

        bding.tvServiceLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(AboutActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.noticeAddressUrl);
                startActivity(intent);
            }
        });

    }


    @Override
    protected String getDefaultPageName() {
        return "设置";
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    /**
     * Delivered on the main thread, so touching the binding here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        // Skips the update once the activity is finishing, since its views are about to go away.
        if (AboutActivity.this.isFinishing()) {
            return;
        }
        // A null event, or one with needFresh false, leaves the label unchanged.
        if (refreshEvent != null && refreshEvent.needFresh) {
            // 缓存大小
            bding.cachesizeTxt.setText(GlideCacheUtil.getInstance().getCacheSize(AboutActivity.this));
        }
    }

    /**
     * 清除webview cookies
     */
    public void clearWebViewCache() {
        // CookieSyncManager.createInstance is the setup older Android releases need before
        // CookieManager can be used.
        CookieSyncManager.createInstance(MyApplication.getContext());
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call no further events reach this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the nickname edit started with 678 and returning RESULT_OK updates the label; a
        // cancelled edit leaves isEdited false.
        if (requestCode == 678 && resultCode == RESULT_OK) {
            isEdited = true;
            bding.nicknameTxt.setText(MyApplication.getContext().mUser.getUserName());
        }
    }

    @Override
    public void finish() {
        // Without a successful edit the result is left as it was, which by default is
        // RESULT_CANCELED.
        if (isEdited)
            setResult(RESULT_OK);
        super.finish();
    }

    private void getRegisterNotice() {
        Dialog dialog = LoadingDialog.show(this);
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // field write in onNext happens on the UI thread.
        addSubscription(RetrofitProvider.getPersonalCenterService().registerNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<RegisterNoticeResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "登录失败", AboutActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<RegisterNoticeResponse> registerNoticeResponseResponse) {
                        // noticeResponse is set only when the response passes
                        // handleResponseAndShowError; otherwise it keeps its previous value,
                        // normally null.
                        if (handleResponseAndShowError(registerNoticeResponseResponse)) {
                            noticeResponse = registerNoticeResponseResponse.getData();
                        }
                    }
                })
        );
    }

}
