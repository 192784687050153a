/*
 * Keeps a static list of the app's live activities, filled and emptied by lifecycle callbacks that
 * register installs on the Application. register therefore has to run before any activity that the
 * finish methods should reach is created. Both finish methods walk a copy of that list and call
 * finish on each match, while startActivity works without the list, through the application
 * context. finishAllActivities also asks ActivityManager to finish and remove each of the app's
 * tasks.
 */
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
 * （应用启动时 MyApplication 调用 register，此后创建的页面都会被记录）。
 */
public class ActivityUtils {

    /**
     * Holds activities in creation order; an entry leaves only when onActivityDestroyed fires, so
     * an activity that is finishing but not yet destroyed is still listed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /** 在应用上登记页面的创建与销毁；之前的应用记录的页面不属于它 */
    public static void register(Application application) {
        // Each call to register starts the list empty.
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { activities.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
        });
    }

    public static void startActivity(Class<? extends Activity> cls) {
        Context context = MyApplication.getContext();
        Intent intent = new Intent(context, cls);
        // The application context is not an activity, so NEW_TASK is required to start from it;
        // CLEAR_TASK then finishes whatever was in the target task, leaving cls as its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** 结束除 cls 以外的所有页面 */
    public static void finishOtherActivities(Class<? extends Activity> cls) {
        // Iterates a copy so that list changes made by the lifecycle callbacks cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares exact classes, so a subclass of cls is finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** 结束应用的所有任务栈 */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        ActivityManager am = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            for (ActivityManager.AppTask task : am.getAppTasks()) {
                // Besides finishing the task's activities, this removes the task from the recents
                // list.
                task.finishAndRemoveTask();
            }
        }
    }
}
