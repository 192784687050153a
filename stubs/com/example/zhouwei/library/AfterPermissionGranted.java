// Stand-in for the CustomPopWindow library package (not served by Maven Central): callback run
// once the requested permissions are granted.
package com.example.zhouwei.library;

public interface AfterPermissionGranted {
    void OnPermissionGranted();
}
