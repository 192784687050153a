/*
 * Carries one public int index. No constructor sets it, so a new instance holds zero until the
 * caller assigns it.
 */
package com.lanririo.com.ui.event;

/**
 * Describe: 弹窗消息通知
 */

public class PopupPushNoticeEvent {
    public int index;
}
