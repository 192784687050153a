// Stand-in for the Tencent X5 web engine (no registry serves it; the X5 core can't be had here): the X5-only page hooks, which the system
// WebView in its place never calls.
package com.tencent.smtt.export.external.extension.proxy;

import android.net.Uri;
import android.webkit.ValueCallback;

public class ProxyWebChromeClientExtension {
    public void openFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture) {
    }
}
