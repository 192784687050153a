// Stand-in for the Tencent X5 web engine (no registry serves it; the X5 core can't be had here): a value handed back to the page.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
