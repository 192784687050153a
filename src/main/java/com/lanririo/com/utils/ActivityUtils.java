package com.lanririo.com.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanririo.com.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈工具。startActivity 以新任务启动并清空原任务栈；其余方法结束记录在册的页面
 * （自本类首次使用起创建的页面都会被记录）。
 */
public class ActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();

    static {
        MyApplication.getContext().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { activities.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
        });
    }
}
