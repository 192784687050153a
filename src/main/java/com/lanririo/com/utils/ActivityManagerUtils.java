/*
 * A process-wide lazy singleton holding two separate lists of activities, each of which is either
 * finished as a group or simply forgotten. It also keeps a set of activity id strings and one
 * free-form flag string. Callers register activities as they open and later call the matching
 * finish or clear method; an activity that finishes on its own is not removed here.
 */
package com.lanririo.com.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 比赛流程的页面管理：记录比赛流程中打开的页面以便一并关闭，记录已报名的活动 id，
 * 以及一个表示当前流程（"enroll"、"reScale"）的标记。
 */
public class ActivityManagerUtils {

    private static ActivityManagerUtils instance;

    private final List<Activity> competionActivities = new ArrayList<>();
    private final List<Activity> updateCompetionActivities = new ArrayList<>();
    private final Set<String> activityIds = new HashSet<>();
    private String flag;

    /**
     * Synchronized so that concurrent first calls create only one instance; the other methods are
     * not synchronized and work on plain collections.
     */
    public static synchronized ActivityManagerUtils getInstacnce() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }

    public void addCompetionActivity(Activity activity) {
        // The same activity can be added more than once; the isFinishing check in finish skips the
        // repeats.
        competionActivities.add(activity);
    }

    /** 关闭并清空比赛流程中的页面 */
    public void finishCompetionActivity() {
        for (Activity activity : competionActivities) {
            // Skips activities already finishing; the list holds strong references until finish or
            // clear empties it.
            if (!activity.isFinishing()) activity.finish();
        }
        competionActivities.clear();
    }

    /** 只清空记录，不关闭页面 */
    public void clearCompetionActivity() {
        competionActivities.clear();
    }

    public void addUpdateCompetionctivity(Activity activity) {
        updateCompetionActivities.add(activity);
    }

    public void finishUpdateCompetionActivity() {
        for (Activity activity : updateCompetionActivities) {
            if (!activity.isFinishing()) activity.finish();
        }
        updateCompetionActivities.clear();
    }

    public void clearUpdateCompetionActivity() {
        updateCompetionActivities.clear();
    }

    public void addActivityId(String activityId) {
        // Set semantics make repeated ids harmless; no method here removes an id.
        activityIds.add(activityId);
    }

    public boolean isContain(String activityId) {
        return activityIds.contains(activityId);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
