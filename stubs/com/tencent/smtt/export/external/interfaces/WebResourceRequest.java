// Stand-in for the Tencent X5 web engine (no registry serves it; the X5 core can't be had here): a page's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
