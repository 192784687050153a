/*
 * Holds app-wide constants: the external storage root path and a Bluetooth-enable request code.
 */
package com.eldalor.chronolib.commons;

import android.os.Environment;

//全局常量类
public class Constant
{
    public final static String appFolderPath = Environment.getExternalStorageDirectory()+"";

    public final static int REQUEST_ENABLE_BT = 10001;
}
