/*
 * Lets the user turn fingerprint or face login on or off with a single switch, choosing the mode
 * from the "fromType" extra (0 fingerprint, 1 face). Turning the switch on starts a permission
 * check and then an enrollment screen for a result. Turning it off asks for confirmation before
 * the stored flag is cleared. onActivityResult saves "touch_open_status" or "face_open_status" on
 * success, and for face it then uploads the face token. Whenever the code itself flips the switch
 * back, it first sets resultData so that the change listener swallows that one event instead of
 * starting enrollment or confirmation again.
 */
package com.lanririo.com.ui.setting;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityFaceandtouchSettingBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.login.FaceLoginActivity;
import com.lanririo.com.ui.personalPart.TouchLoginActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 刷脸和指纹登录的页面
 */
public class BrushfaceAndTouchActivity extends BaseActivity {
    ActivityFaceandtouchSettingBinding binding;
    private FingerprintManagerCompat fingerprintManager = null;
    private KeyguardManager mKeyManager = null;
    /**
     * One-shot guard for the switch listener: set to true just before a programmatic setChecked,
     * then reset to false by the listener branch that consumes it, so the automatic change
     * triggers no action.
     */
    private boolean resultData = false;
    /**
     * Read in initView; 0 selects fingerprint and 1 selects face, and any other value leaves the
     * switch with no handling and the page name as the generic default.
     */
    private int fromType;

    @Override
    protected String getDefaultPageName() {
        // Gives the analytics page name from fromType, for example 1 gives "刷脸设置" and 5 falls to
        // "安全设置".
        switch (fromType){
            case 0:
                return "指纹设置";
            case 1:
                return "刷脸设置";
            default:
                return "安全设置";
        }
    }

    @Override
    public void initView() {
        // fromType is read here so that the switches in init and in the listener already see the
        // chosen mode.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_faceandtouch_setting);
        fromType = getIntent().getIntExtra("fromType",0);
    }

    @Override
    public void init() {
        // Sizes the header image to the full screen width with a height of 85% of that width, for
        // example 1080 px wide gives (int)(1080 * 0.85) = 918 px high.
        ViewGroup.LayoutParams layoutParams = binding.topImg.getLayoutParams();
        int width = SystemUtil.getScreenWidth();
        layoutParams.height = (int) (width * 0.85);
        layoutParams.width = width;
        binding.topImg.setLayoutParams(layoutParams);
        switch (fromType){
            case 0:
                setTitle("指纹");
                binding.topImg.setImageResource(R.mipmap.icon_touch);
                binding.leftTitle.setText("指纹登录");
                // The initial state is set before the listener is attached below, so restoring a
                // stored "true" does not start enrollment.
                binding.switchBtn.setChecked(MyApplication.getContext().getPerferenceUtil().getPerBoolean("touch_open_status",false));
                break;
            case 1:
                setTitle("刷脸");
                binding.topImg.setImageResource(R.mipmap.icon_face);
                binding.leftTitle.setText("刷脸登录");
                binding.switchBtn.setChecked(MyApplication.getContext().getPerferenceUtil().getPerBoolean("face_open_status",false));
                break;
        }
        // Both managers are used only in startListening to check for a secure lock screen and
        // enrolled fingerprints.
        fingerprintManager = FingerprintManagerCompat.from(this);
        mKeyManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports the check change to the analytics agent before the mode-specific
                // handling.
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                switch (fromType){
                    case 0:
                        //指纹
                        if (isChecked){
                            // When the user switches on, enrollment starts, and a failure later
                            // flips the switch back through the guard.
                            if (!resultData){
                                startListening();
                            }else {
                                resultData = false;
                            }
                        }else {
                            if (!resultData){
                                // When the user switches off, a non-cancelable confirmation
                                // appears, and the stored flag changes only on confirm.
                                WithdrawInfoDialog confirmDialog = new WithdrawInfoDialog(BrushfaceAndTouchActivity.this,R.layout.dialog_confirm);
                                confirmDialog.show();
                                ((TextView)confirmDialog.dialog.findViewById(R.id.content)).setText("您确定要关闭指纹登录吗?");
                                confirmDialog.setCancelable(false);
                                // Cancel restores the switch to on, with the guard set so that
                                // this re-check does not start fingerprint enrollment again.
                                confirmDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        confirmDialog.cancel();
                                        resultData = true;
                                        binding.switchBtn.setChecked(true);
                                    }
                                });
                                // Confirm leaves the switch off and clears the stored flag;
                                // nothing else is undone here.
                                confirmDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        confirmDialog.cancel();
                                        MyApplication.getContext().getPerferenceUtil().putPerBoolean("touch_open_status",false);
                                        ToastUtil.showCentertoast("成功关闭指纹登录");
                                    }
                                });
                            }else {
                                resultData = false;
                            }
                        }
                        break;
                    case 1:
                        //刷脸
                        if (isChecked){
                            if (!resultData){
                                // Face mode starts the camera and storage permission chain, which
                                // ends in the face capture screen.
                                shulianAction();
                            }else {
                                resultData = false;
                            }
                        }else {
                            if (!resultData){
                                // Same confirmation flow as fingerprint mode, but it clears
                                // "face_open_status".
                                WithdrawInfoDialog confirmDialog = new WithdrawInfoDialog(BrushfaceAndTouchActivity.this,R.layout.dialog_confirm);
                                confirmDialog.show();
                                confirmDialog.setCancelable(false);
                                ((TextView)confirmDialog.dialog.findViewById(R.id.content)).setText("您确定要关闭刷脸登录吗?");
                                confirmDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        confirmDialog.cancel();
                                        resultData = true;
                                        binding.switchBtn.setChecked(true);
                                    }
                                });
                                confirmDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        confirmDialog.cancel();
                                        MyApplication.getContext().getPerferenceUtil().putPerBoolean("face_open_status",false);
                                        ToastUtil.showCentertoast("成功关闭刷脸登录");
                                    }
                                });
                            }else {
                                resultData = false;
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the launches in this class: 2015 from startListening, 2014 from
        // shulianAction, and 999, which only turns the switch back off.
        switch (requestCode){
            case 2015:
                //指纹设置
                if (resultCode == RESULT_OK){
                    //成功开启指纹登录
                    MyApplication.getContext().getPerferenceUtil().putPerBoolean("touch_open_status",true);
                    ToastUtil.showCentertoast("成功开启指纹登录");
                    MobclickAgent.onEvent(this,"fingerprint_setting_counts");
                }else {
                    // The guard stops the listener from treating this programmatic uncheck as the
                    // user asking to turn the feature off.
                    resultData = true;
                    binding.switchBtn.setChecked(false);
                }
                break;
            case 2014:
                //刷脸设置
                if (resultCode == RESULT_OK){
                    //成功开启刷脸登录
                    MyApplication.getContext().getPerferenceUtil().putPerBoolean("face_open_status",true);
                    ToastUtil.showCentertoast("成功开启刷脸登录");
                    MobclickAgent.onEvent(this,"faceswiping_setting_counts");
                    // The stored status is set to true before the upload, and addFaceToken's error
                    // path turns it back off.
                    addFaceToken(data);
                }else {
                    resultData = true;
                    binding.switchBtn.setChecked(false);
                }
                break;
            case 999:
                // Code 999 carries no success path, so the switch is always turned back off.
                resultData = true;
                binding.switchBtn.setChecked(false);
                break;
        }
    }

    /**
     * 增加face
     */
    public void addFaceToken(Intent data) {
        // The request body holds the "faceToken" and "imageId" extras returned by the face capture
        // screen.
        ArrayMap<String, String> stringObjectArrayMap = new ArrayMap<>();
        stringObjectArrayMap.put("faceToken",data.getStringExtra("faceToken"));
        stringObjectArrayMap.put("imageId",data.getStringExtra("imageId"));
        // The response is ignored. The stored face status is already true before this request
        // finishes, so an error turns it and the switch back off.
        addSubscription(RetrofitProvider.getHomeService().SaveFaceToken(RetrofitProvider.parseBody(stringObjectArrayMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Undoes the success state saved in onActivityResult: the stored flag is
                        // cleared, a retry toast is shown, and the switch is unchecked through the
                        // guard.
                        MyApplication.getContext().getPerferenceUtil().putPerBoolean("face_open_status",false);
                        ToastUtil.showCentertoast("刷脸登录开启失败,请重试");
                        resultData = true;
                        binding.switchBtn.setChecked(false);
                    }
                }));
    }

    public void startListening() {
        // Asks for the fingerprint permission with request code 6, then checks in order for a
        // secure lock screen, then for enrolled fingerprints, and only then opens the fingerprint
        // screen.
        requestPermission(new String[]{Manifest.permission.USE_FINGERPRINT}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                // Without a lock screen PIN, pattern or password, the toast asks the user to set
                // one and the switch reverts.
                if (!mKeyManager.isKeyguardSecure()) {
                    ToastUtil.showCentertoast("您还没有开启锁屏密码,请去系统设置开启");
                    resultData = true;
                    binding.switchBtn.setChecked(false);
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    // With no enrolled fingerprints, the dialog offers a jump to the system
                    // security settings, and the switch is reverted right away whatever the user
                    // picks.
                    AlertDialog.Builder builder = new AlertDialog.Builder(BrushfaceAndTouchActivity.this);
                    builder.setTitle("系统提示");
                    builder.setMessage("没录入指纹,请前去系统设置-安全进行设置");
                    builder.setIcon(android.R.drawable.stat_sys_warning);
                    builder.setCancelable(false);
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.cancel();
                                }
                            });
                    builder.setPositiveButton("去设置",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.cancel();
                                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    VdsAgent.showDialog((Dialog) alertDialog);
                    // The revert happens as soon as the dialog is shown, so returning from system
                    // settings does not re-enable the switch, and the user has to toggle it again.
                    resultData = true;
                    binding.switchBtn.setChecked(false);
                } else {
                    // The fingerprint screen is opened with fromType 1, and its result comes back
                    // under 2015.
                    Intent intent = new Intent(BrushfaceAndTouchActivity.this, TouchLoginActivity.class);
                    intent.putExtra("fromType",1);
                    startActivityForResult(intent,2015);
                }
            }

            @Override
            public void onDenied() {
                // A denied permission reverts the switch and leaves the stored flag unchanged.
                resultData = true;
                binding.switchBtn.setChecked(false);
            }
        }, 6);
    }

    public void shulianAction() {
        // Camera permission (code 4) must be granted before storage permission (code 3) is asked,
        // and a denial at either step reverts the switch.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The face capture screen is opened with fromType 1, and its result,
                        // including the face token extras, comes back under 2014.
                        Intent intent = new Intent(BrushfaceAndTouchActivity.this, FaceLoginActivity.class);
                        intent.putExtra("fromType",1);
                        startActivityForResult(intent,2014);
                    }

                    @Override
                    public void onDenied() {
                        resultData = true;
                        binding.switchBtn.setChecked(false);
                    }
                }, 3);
            }

            @Override
            public void onDenied() {
                resultData = true;
                binding.switchBtn.setChecked(false);
            }
        }, 4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both manager references are dropped together, keyed on the fingerprint manager only.
        if (fingerprintManager != null) {
            fingerprintManager = null;
            mKeyManager = null;
        }
    }
}
