// Stand-in for the Umeng one-key sign-in SDK (no registry serves it; no carrier is reachable here): the app's own view on the auth page, which
// is never shown.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
