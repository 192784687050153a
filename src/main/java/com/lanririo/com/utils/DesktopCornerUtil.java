/*
 * Shows a count badge on the launcher icon through ShortcutBadger, using the application context.
 */
package com.lanririo.com.utils;

import com.lanririo.com.MyApplication;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 桌面图标角标：数量为 0 时清除
 */
public class DesktopCornerUtil {

    public static void setBadgeNumber(int count) {
        // Zero and negative counts both remove the badge.
        if (count > 0) {
            ShortcutBadger.applyCount(MyApplication.getContext(), count);
        } else {
            ShortcutBadger.removeCount(MyApplication.getContext());
        }
    }
}
