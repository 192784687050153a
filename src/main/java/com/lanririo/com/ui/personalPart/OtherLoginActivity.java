/*
 * Offers face and fingerprint sign-in as alternatives, plus a bottom menu that either leaves this
 * screen through goBack or opens the password reset page in a web view. Each sign-in path first
 * asks for runtime permissions, then reads a stored on/off flag. If the flag is on, checkToken
 * calls the member-card endpoint and, on success, opens the matching login screen. If it is off, a
 * centred message overlay appears and a delayed runnable hides it. init relies on the binding and
 * overlay that initView creates.
 */
package com.lanririo.com.ui.personalPart;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityOtherLoginBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MemberCardModelResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.login.FaceLoginActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherLoginActivity extends BaseActivity {

    ActivityOtherLoginBinding binding;

    private FingerprintManagerCompat fingerprintManager = null;
    private KeyguardManager mKeyManager = null;
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Overlay view built from the platform's own toast layout and added to allLayout; it is reused
     * for every "feature not enabled" message, and tvtoast is its text view.
     */
    private View contentView;
    private Dialog dialog;
    private TextView tvtoast;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_login);
        // The toast layout and its message id are looked up by name at runtime, so they come from
        // the system resources rather than the app's R class.
        int id = Resources.getSystem().getIdentifier("transient_notification", "layout", "android");
        contentView = LayoutInflater.from(this).inflate(id, null);
        int id1 = Resources.getSystem().getIdentifier("message", "id", "android");
        tvtoast = contentView.findViewById(id1);
        // The platform layout may not contain a view with that id, so tvtoast can be null; every
        // later write to it checks for that.
        if (tvtoast != null) tvtoast.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.allLayout.addView(contentView, layoutParams);
        // Added centred over the page but hidden until a message needs showing.
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        binding.btnShualian.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                shulianAction();
            }
        });
        binding.txtMore.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The menu is rebuilt on every tap and kept in a field so its item handlers can
                // dismiss it before acting.
                bottomMenuDialog = new BottomMenuDialog.Builder(OtherLoginActivity.this).addMenu("使用密码登录", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        bottomMenuDialog.dismiss();
                        goBack();
                    }
                })
                        .addMenu("设置/找回密码", new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                bottomMenuDialog.dismiss();
                                Intent intent = new Intent(OtherLoginActivity.this, X5WebviewActivity.class);
                                // The reset page URL is passed to the web view activity under the
                                // "web_url" extra.
                                intent.putExtra("web_url", Config.FORGET_URL);
                                startActivity(intent);
                            }
                        })
                        .create();
                bottomMenuDialog.show();
            }
        });

        binding.btnTouch.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startListening();
            }
        });

        // 得到一个指纹识别管理者
        fingerprintManager = FingerprintManagerCompat.from(this);
        //keyguard管理者
        mKeyManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // The fingerprint button is made visible only when fingerprint hardware is detected and
        // the device runs API 23 (M) or later; otherwise it keeps the visibility set in the
        // layout.
        if (fingerprintManager.isHardwareDetected() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.btnTouch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The two permission requests are chained: the storage request starts only after camera access
     * is granted. A denial at either step does nothing, and the face flag is read only when both
     * are granted.
     */
    public void shulianAction() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Face login counts as enabled only if the "face_open_status" preference
                        // is true; a missing value reads as false.
                        boolean status = MyApplication.getContext().getPerferenceUtil().getPerBoolean("face_open_status", false);
                        if (status) {
                            checkToken(1);
                        } else {
                            if (tvtoast != null) tvtoast.setText("对不起，您尚未开启刷脸登录功能。\n\n请在登录您的自然阳光账号后，\n至【个人中心→设置→安全中心】\n开启此功能。");
                            contentView.setVisibility(View.VISIBLE);
                            // Any pending hide is removed before a new one is posted, so repeated
                            // taps restart the 5000 ms timer. For example, taps at 0 s and 3 s
                            // hide the overlay at 8 s, not at 5 s.
                            binding.backView.removeCallbacks(runnable);
                            binding.backView.postDelayed(runnable, 5000);
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                }, 3);
            }

            @Override
            public void onDenied() {
            }
        }, 4);
    }

    /**
     * 开始指纹识别
     */
    public void startListening() {
        // The screen-lock check runs before the fingerprint-enrolment check, and the
        // "touch_open_status" flag is read only when both pass.
        requestPermission(new String[]{Manifest.permission.USE_FINGERPRINT}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                // 判断锁屏是否开启
                if (!mKeyManager.isKeyguardSecure()) {
                    ToastUtil.showCentertoast("您还没有开启锁屏密码,请去系统设置开启");
                    return;
                }

                // 判断设备是否录入指纹
                if (!fingerprintManager.hasEnrolledFingerprints()) {

                    // The dialog cannot be cancelled by back or outside taps, so only its two
                    // buttons close it; the positive button also opens the system security
                    // settings.
                    AlertDialog.Builder builder = new AlertDialog.Builder(OtherLoginActivity.this);
                    builder.setTitle("系统提示");
                    builder.setMessage("没录入指纹,请前去系统设置-安全进行设置");
                    builder.setIcon(android.R.drawable.stat_sys_warning);
                    builder.setCancelable(false);
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    return;
                } else {
                    boolean status = MyApplication.getContext().getPerferenceUtil().getPerBoolean("touch_open_status", false);
                    if (status) {
                        checkToken(0);
                    } else {
                        if (tvtoast != null) tvtoast.setText("对不起，您尚未开启指纹登录功能。\n\n请在登录您的自然阳光账号后，\n至【个人中心→设置→安全中心】\n开启此功能。");
                        contentView.setVisibility(View.VISIBLE);
                        binding.backView.removeCallbacks(runnable);
                        binding.backView.postDelayed(runnable, 5000);
                    }
                }
            }

            @Override
            public void onDenied() {
            }
        }, 6);
    }

    /**
     * Shared by both the face and fingerprint paths to hide the overlay after its delay.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            contentView.setVisibility(View.GONE);
        }
    };

    /**
     * type 0 指纹 1 刷脸
     */
    private void checkToken(final int type) {
        // One loading dialog is created lazily and reused for later calls.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        // The response body is never inspected: any successful onNext picks the next screen from
        // type, with 0 for TouchLoginActivity and 1 for FaceLoginActivity. Other values start
        // nothing.
        addSubscription(RetrofitProvider.getHomeService().MemberCardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MemberCardModelResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<MemberCardModelResponse> response) {
                        if (type == 0) {
                            startActivity(new Intent(OtherLoginActivity.this, TouchLoginActivity.class));
                        } else if (type == 1) {
                            startActivity(new Intent(OtherLoginActivity.this, FaceLoginActivity.class));
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        // The screen closes only when both handleError and showErrorMessage return
                        // true.
                        if (handleError(e)) {
                            if (RetrofitProvider.showErrorMessage(e, "获取数据失败")) {
                                goBack();
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fingerprintManager != null) {
            fingerprintManager = null;
            mKeyManager = null;
        }
        if (runnable != null) {
            // Removes a hide that may still be pending, so it cannot run after the activity is
            // destroyed.
            binding.backView.removeCallbacks(runnable);
        }
    }

    @Override
    protected String getDefaultPageName() {
        return "其他方式登录";
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }
}
