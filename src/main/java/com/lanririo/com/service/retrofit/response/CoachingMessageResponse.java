/*
 * Holds two lists of message items of one shared type, and each item formats its sendTime or
 * createdOn text for display. Both formatters return an empty string for null or empty input.
 * Otherwise they drop everything from the first dot onward and pass the rest to
 * DateUtils.getEventMM_ddString.
 */
package com.lanririo.com.service.retrofit.response;

import android.text.TextUtils;

import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class CoachingMessageResponse {


    /**
     * Both lists are public and unset until assigned; nothing here merges or fills them.
     */
    public List<CoachingMessageItem> list;
    public List<CoachingMessageItem> messageList;

    public static class CoachingMessageItem {

        public String customerCode;
        ///消息提示正文内容
        public String description;
        ///创建时间
        public String createdOn;

        public int isRead;//是否已读

        ///图片地址
        public String pic;
        ///描述
        public String desc;
        ///连接地址
        public String linkUrl;
        ///标题
        public String title;
        public String id;

        ///推送消息文章
        public String messagePost;

        ///推送消息标题
        public String messageTitle;

        ///推送消息 服务器地址
        public String messageUrl;

        ///推送消息的类型
        public int linkType;

        //推送消息的入参列表
        public String linkParam;

        ///消息ID
        public String messageId;

        ///发送时间
        public String sendTime;
        //消息样式分类
        public int styleType;

        /**
         * For example, 'X.123' is passed on as 'X', and a value without a dot is passed unchanged.
         */
        public String getShowSendTime() {
            if (TextUtils.isEmpty(sendTime)) {
                return "";
            } else {
                if (sendTime.indexOf(".") != -1) {
                    return DateUtils.getEventMM_ddString(sendTime.substring(0, sendTime.indexOf(".")));
                } else {
                    return DateUtils.getEventMM_ddString(sendTime);
                }

            }
        }

        /**
         * Applies the same trimming as getShowSendTime, but to createdOn instead of sendTime.
         */
        public String getShowTimeByReport() {

            if (TextUtils.isEmpty(createdOn)) {
                return "";
            } else {
                if (createdOn.indexOf(".") != -1) {
                    return DateUtils.getEventMM_ddString(createdOn.substring(0, createdOn.indexOf(".")));
                } else {
                    return DateUtils.getEventMM_ddString(createdOn);
                }

            }
        }
    }
}
