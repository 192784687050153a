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
}
