/*
 * Activity base that asks for runtime permissions on behalf of subclasses and reports the outcome
 * to a PermissionHandler. Permissions already held call onGranted at once. Otherwise the handler
 * is kept in a single field and the system prompt is shown, and onRequestPermissionsResult then
 * grants, asks again, or, once the user has chosen never to be asked, lets the handler decide
 * whether a dialog pointing to the app settings appears. Only one request can be pending, because
 * each new request that needs asking replaces the stored handler.
 */
package io.tornerio.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.tornerio.picker.utils.PermissionUtils;

public class BasePermissionActivity extends FragmentActivity {
    private PermissionHandler mHandler=null;
    /**
     * The handler is stored only when asking is needed; when every permission is already held, it
     * is called at once and not stored.
     */
    protected void requestPermission(final String[] permissions, PermissionHandler handler, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            handler.onGranted();
        }else {
            mHandler=handler;
            if (Build.VERSION.SDK_INT>=23) {
                requestPermissions(permissions,requestCode);
            }else {
                ActivityCompat.requestPermissions(this,permissions,requestCode);
            }
        }
    }

    protected void requestPermission(PermissionHandler handler, String permission, int requestCode){
        if (PermissionUtils.hasSelfPermissions(this,permission)){
            handler.onGranted();
        }else {
            mHandler=handler;
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results that arrive before any handler has been stored are ignored.
        if (mHandler == null) {
            return;
        }
        if (PermissionUtils.checkPermissions(grantResults)) {
            mHandler.onGranted();
        }else {
            // When PermissionUtils reports no rationale, the handler's never-ask path runs;
            // otherwise the same permissions are requested again with the same code, repeating the
            // prompt until the user grants or blocks them.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
                // Returning true from onNeverRequest suppresses the settings dialog; the default
                // false shows it.
                if (!mHandler.onNeverRequest()) {
                    toAction(requestCode);
                }
            }else{
                requestPermission(permissions,mHandler,requestCode);
            }
        }
    }

    private void toAction(int requestCode) {
        String message = "";
        // Only codes 1 (camera) and 3 (storage) have text; any other code shows the dialog with an
        // empty message.
        if (requestCode == 1) {
            message = "请在设置-应用-权限中设置开启拍照权限，拒绝会影响本应用部分功能使用";
        }else if (requestCode == 3){
            message = "请在设置-应用-权限中设置开启存储空间权限，拒绝会影响本应用部分功能使用";
        }
        final AlertDialog mAlertDialog =new AlertDialog.Builder(this)
                .setTitle("系统提示")
                .setMessage(message)
                .setPositiveButton("前去开启权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + "com.example.wellness");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("任性地忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.cancel();
                        // onDenied runs only from this button; choosing settings or leaving the
                        // dialog another way does not call it.
                        mHandler.onDenied();
                    }
                }).create();
        mAlertDialog.show();
        VdsAgent.showDialog((Dialog) mAlertDialog);
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing activity; subclasses must
     * implement onGranted and may override the two other hooks.
     */
    public abstract class PermissionHandler {
        public abstract void onGranted();

        public boolean onNeverRequest() {
            return false;
        }

        public void onDenied() {
        }
    }
}
