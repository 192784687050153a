// Stand-in for the Umeng sign-in SDK's helper library com.nirvana.tools (no registry serves it): the app's package name.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
