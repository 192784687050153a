/*
 * Activity base that runs runtime permission requests and routes each outcome to a
 * PermissionHandler. requestPermission stores the handler in mHandlerMap under a key made by
 * joining the requested permission names, then either calls onGranted at once or asks the system.
 * onRequestPermissionsResult rebuilds the same key from the returned names to find the handler. On
 * denial, the handler's onNeverRequest decides whether toAction shows a dialog whose text depends
 * on the request code and whose buttons open the settings page or report the denial. downLoadVideo
 * uses this flow to gate a background video download.
 */
package com.lanririo.com.ui.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.utils.PermissionPageManagement;
import com.lanririo.com.utils.PermissionUtils;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManager;
import com.lanririo.com.utils.manager.AndroidDownloadManagerListener;
import com.lanririo.com.utils.manager.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BasePermissionActivity extends AppCompatActivity {
    private static final String TAG = "BasePermissionActivity";
    /**
     * Keyed by the concatenated permission names of a request; a later request for the same names
     * replaces the earlier handler.
     */
    private Map<String, PermissionHandler> mHandlerMap = new HashMap<>();
    public void requestPermission(final String[] permissions, @NonNull final PermissionHandler handler, int permissionCode) {
        boolean hasPermissions = PermissionUtils.hasSelfPermissions(this, permissions);
        // When the permissions are already held, the handler is stored and onGranted runs
        // synchronously, with no system dialog and no call to onRequestPermissionsResult.
        if (hasPermissions) {
            if (handler != null) {
                // Key example: WRITE_EXTERNAL_STORAGE followed by READ_PHONE_STATE gives
                // "android.permission.WRITE_EXTERNAL_STORAGEandroid.permission.READ_PHONE_STATE";
                // the names are joined in array order with no separator.
                StringBuilder sBuilder = new StringBuilder();
                for (String string : permissions)
                    sBuilder.append(string);
                mHandlerMap.put(sBuilder.toString(), handler);
                //有改权限
                handler.onGranted();
            }
        } else {
            if (handler != null) {
                StringBuilder sBuilder = new StringBuilder();
                for (String string : permissions)
                    sBuilder.append(string);
                mHandlerMap.put(sBuilder.toString(), handler);
            }
            // On API 23 and up the activity's own requestPermissions is used, and older versions
            // go through ActivityCompat. Either way the result arrives in
            // onRequestPermissionsResult with permissionCode as the requestCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, permissionCode);
            } else {
                ActivityCompat.requestPermissions(this, permissions, permissionCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The key is rebuilt from the names the system returns, so the lookup matches only when
        // they come back as the same strings in the same order as requested.
        StringBuilder sBuilder = new StringBuilder();
        for (String string : permissions)
            sBuilder.append(string);

        // If all grant results pass the check, onGranted runs. Otherwise toAction's dialog appears
        // on both the rationale path and the don't-ask-again path, unless the handler's
        // onNeverRequest returns true to suppress it.
        PermissionHandler handler = mHandlerMap.get(sBuilder.toString());
        // No handler is stored for this key, so the result is dropped.
        if (handler == null) {
            return;
        }
        // Verify if the permission was granted.
        if (PermissionUtils.checkPermissions(grantResults)) {
            //授予相应的权限
            handler.onGranted();
        } else {
            //用户拒绝了相应的权限
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
                //点击了不再提醒，那么就弹出自定义的提醒 ，引导用户到应用权限页面去开启权限
                if (!handler.onNeverRequest())
                    toAction(requestCode, handler);
            } else {
                //第一次请求权限时 用户拒绝了，下次再次请求权限时，会出现弹窗
                if (!handler.onNeverRequest())
                    toAction(requestCode, handler);
            }
        }
    }

    /**
     * Builds the explanation dialog for a denied request. The request code selects one of the
     * fixed messages for cases 2 to 7 and 1111; any other code reaches the default branch, which
     * selects none of them.
     */
    private void toAction(int permissionCode, final PermissionHandler mHandler) {
        String msg = "";
        switch (permissionCode) {
            case 2:
                msg = "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650\u4e2d\u8bbe\u7f6e\u5f00\u542f\u5b9a\u4f4d\u6743\u9650\uff0c\u62d2\u7edd\u4f1a\u5f71\u54cd\u672c\u5e94\u7528\u90e8\u5206\u529f\u80fd\u4f7f\u7528";
                break;

            case 3:
                msg = "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650\u4e2d\u8bbe\u7f6e\u5f00\u542f\u5b58\u50a8\u7a7a\u95f4\u6743\u9650\uff0c\u62d2\u7edd\u4f1a\u5f71\u54cd\u672c\u5e94\u7528\u90e8\u5206\u529f\u80fd\u4f7f\u7528";
                break;

            case 4:
                msg = "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650\u4e2d\u8bbe\u7f6e\u5f00\u542f\u62cd\u7167\u6743\u9650\uff0c\u62d2\u7edd\u4f1a\u5f71\u54cd\u672c\u5e94\u7528\u90e8\u5206\u529f\u80fd\u4f7f\u7528";
                break;

            case 5:
                msg = "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650\u4e2d\u8bbe\u7f6e\u5f00\u542f\u83b7\u53d6\u624b\u673a\u53f7\u7801\u3001IMEL\u3001IMSI\u6743\u9650\uff0c\u62d2\u7edd\u4f1a\u5f71\u54cd\u672c\u5e94\u7528\u90e8\u5206\u529f\u80fd\u4f7f\u7528";
                break;

            case 6:
                msg = "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650\u4e2d\u8bbe\u7f6e\u5f00\u542f\u6307\u7eb9\u8bc6\u522b\u6743\u9650\uff0c\u62d2\u7edd\u4f1a\u5f71\u54cd\u672c\u5e94\u7528\u90e8\u5206\u529f\u80fd\u4f7f\u7528";
                break;

            case 7:
                msg = "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650\u4e2d\u8bbe\u7f6e\u5f00\u542f\u6a21\u7cca\u5b9a\u4f4d\u6743\u9650\uff0c\u62d2\u7edd\u4f1a\u5f71\u54cd\u84dd\u7259\u4f7f\u7528";
                break;
            case 1111:
                msg = "\u5e94\u7528\u9700\u8981\u8bbf\u95ee \"\u76f8\u518c\"\u3001\"\u6444\u50cf\u5934\" \u548c \"\u5916\u90e8\u5b58\u50a8\u5668\",\u5426\u5219\u4f1a\u5f71\u54cd\u7edd\u5927\u90e8\u5206\u529f\u80fd\u4f7f\u7528, \u8bf7\u5230 \"\u5e94\u7528\u4fe1\u606f -> \u6743\u9650\" \u4e2d\u8bbe\u7f6e\uff01";
                break;
            default:
                break;
        }


        // Both buttons call onclose first. The positive button then opens the app's permission
        // settings page, and the negative button also calls onDenied. Example: downLoadVideo's
        // handler shows its toast from onNeverRequest, again from onclose, and a third time from
        // onDenied if the negative button is pressed.
        final AlertDialog dialog = new AlertDialog.Builder(BasePermissionActivity.this)
                .setTitle("\u7cfb\u7edf\u63d0\u793a")
                .setMessage(msg)
                .setPositiveButton("\u524d\u53bb\u5f00\u542f\u6743\u9650", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        mHandler.onclose();
                        Log.e(TAG, "onClick: \u6743\u9650\u7533\u8bf7"+Build.MANUFACTURER );
                        PermissionPageManagement.goToSetting(BasePermissionActivity.this);

                    }
                })
                .setNegativeButton("\u4efb\u6027\u5730\u5ffd\u7565", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.cancel();
                        mHandler.onclose();
                        mHandler.onDenied();

                    }
                }).create();
        // Back presses and outside taps do not close the dialog, so it is left through one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /** 同上，权限全部允许后回调 granted */
    public void requestPermission(final String[] permissions, final com.example.zhouwei.library.AfterPermissionGranted granted, int permissionCode) {
        // Wraps the callback in a handler that overrides only onGranted. On denial the base
        // callbacks apply, and since their onNeverRequest returns false, toAction's dialog is
        // shown.
        requestPermission(permissions, new PermissionHandler() {
            @Override
            public void onGranted() {
                granted.OnPermissionGranted();
            }
        }, permissionCode);
    }

    /**
     * Callbacks for one permission request. Only onGranted must be implemented; onclose and
     * onDenied do nothing by default. onNeverRequest returning false lets the settings dialog
     * appear, while returning true means the handler has dealt with the denial itself.
     */
    public abstract static class PermissionHandler {
        public abstract void onGranted();

        public void onclose() {
        }

        public void onDenied() {

        }

        public boolean onNeverRequest() {
            return false;
        }

    }

    private DialogInterface.OnDismissListener onDismissListener;

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Same flow as the fragment version, but the download gets an explicit file name built from
     * the logged-in user's code and the current time in milliseconds. For example, user code U1 at
     * 1234 ms gives video_U1_1234.mp4, and MyApplication's user must be set when the thread runs.
     * Request code 3 selects toAction's case-3 message.
     */
    public void downLoadVideo(final Dialog dialog,final String path) {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new PermissionHandler() {
            @Override
            public void onGranted() {
                // The download manager is built and started on a new thread rather than on the
                // calling thread.
                new Thread(() -> {
                    AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(BasePermissionActivity.this, path,"video_"+ MyApplication.getContext().mUser.getUserCode() +"_"+System.currentTimeMillis()+".mp4")
                            .setListener(new AndroidDownloadManagerListener() {
                                @Override
                                public void onPrepare() {
                                    dialog.show();
                                    VdsAgent.showDialog(dialog);
                                    Log.d("downloadVideo","onPrepare");
                                }

                                @Override
                                public void onSuccess(String filePath) {
                                    FileUtils.saveVideo(BasePermissionActivity.this,new File(filePath));
                                    ToastUtil.showBottomtoast("\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
                                    Log.d("downloadVideo","onSuccess >>>>"+filePath);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFailed(Throwable e) {
                                    ToastUtil.showBottomtoast("\u89c6\u9891\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\uff01");
                                    Log.e("downloadVideo","onFailed",e);
                                    dialog.dismiss();
                                }
                            });
                    androidDownloadManager.download();
                }).start();
            }

            @Override
            public void onDenied() {
                ToastUtil.showBottomtoast("\u4fdd\u5b58\u5931\u8d25, \u6743\u9650\u88ab\u62d2\u7edd");
            }

            @Override
            public void onclose() {
                ToastUtil.showBottomtoast("\u4fdd\u5b58\u5931\u8d25, \u6743\u9650\u88ab\u62d2\u7edd");
            }

            @Override
            public boolean onNeverRequest() {
                ToastUtil.showBottomtoast("\u4fdd\u5b58\u5931\u8d25, \u6743\u9650\u88ab\u62d2\u7edd");
                // Returns false so toAction still shows the settings dialog after this toast.
                return super.onNeverRequest();
            }
        }, 3);
    }
}
