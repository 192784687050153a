package com.lanririo.com.ui.base;

/**
 * Permission handler that only waits for the grant: success() runs once the permissions are granted.
 */
public abstract class WaitForPermission extends BasePermissionActivity.PermissionHandler {
    public abstract void success();

    @Override
    public void onGranted() {
        success();
    }
}
