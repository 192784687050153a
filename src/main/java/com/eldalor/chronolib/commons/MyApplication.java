/*
 * An Application subclass that, when the process starts, stores the screen size and the
 * permissions listed in its own manifest in static fields, then publishes itself for
 * getMyApplicationActivity.
 */
package com.eldalor.chronolib.commons;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

//加载类
public class MyApplication extends Application
{
    //全局类实例对象
    private static MyApplication instance;
    private PackageInfo packageInfo;

    //屏幕属性
    public static float width;
    public static float height;
    public static String[] requestPermission;

    /**
     * Returns null until onCreate has run, because instance is assigned as its last step.
     */
    public static MyApplication getMyApplicationActivity()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        //屏幕属性初始化
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // width and height hold the pixel size of the default display at startup; they are not
        // updated afterwards.
        display.getSize(point);
        width = point.x;
        height = point.y;

        try
        {
            //获取PackageInfo对象
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            //获取模块权限
            requestPermission = packageInfo.requestedPermissions;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the package lookup fails, requestPermission stays null.
            e.printStackTrace();
        }

        //初始化全局实例对象
        instance = this;
    }
}
