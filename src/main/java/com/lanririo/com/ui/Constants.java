package com.lanririo.com.ui;

import android.content.Context;
import android.os.Environment;

import com.lanririo.com.Config;

import java.io.File;

/**
 * Values that several screens share: where files go, request codes, intent values.
 */
public class Constants {
    /** The "from" extra of a user page opened from a moment. */
    public static final String USER_FROM_DYNAMIC = "dynamic";

    public static class RequestCode {
        public static final int USERINFO_REVERSFOLLOW = 1001;
    }

    public static class SDCardConstants {
        /** The web page that shows a shared moment to someone without the app. */
        public static final String DLLINK = Config.SERVER + "h5/";

        /** The app's folder on external storage (its private one when that is missing), ending in "/". */
        public static String getDir(Context context) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            return dir.getAbsolutePath() + File.separator;
        }
    }
}
