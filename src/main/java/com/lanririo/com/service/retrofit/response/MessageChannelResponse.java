/*
 * Splits message channels into notice channels and regular channels, and formats each channel's
 * timestamp, unread count and icon for display.
 */
package com.lanririo.com.service.retrofit.response;

import android.text.TextUtils;

import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class MessageChannelResponse {
    public List<MessageChannelModel> noticeChannelList;
    public List<MessageChannelModel> channelList;

    public static class MessageChannelModel {
        public int channelId;
        public String channelName;
        public String channelIcon;
        public String description;
        public String lastUpdated;
        public int unReadCount;
        public String channelUrl;
        public int channelType;

        public String getShowLastUpdated() {
            if (TextUtils.isEmpty(lastUpdated)) {
                return "";
            }
            String time = lastUpdated;
            // Drops everything from the first dot, such as fractional seconds, so the text fits
            // the yyyy-MM-dd HH:mm:ss pattern. DateUtils then reformats it to yyyy-MM-dd.
            if (time.indexOf(".") != -1) {
                time = time.substring(0, time.indexOf("."));
            }
            return DateUtils.getEventMMString(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        }

        public String getShowUnReadCount() {
            // Counts above 99 show as 99+, so 100 gives 99+ and 99 gives 99.
            if (unReadCount > 99) {
                return "99+";
            } else {
                return unReadCount + "";
            }
        }

        public String getChannelIcon() {
            // Turns a null or empty icon into an empty string.
            return TextUtils.isEmpty(channelIcon) ? "" : channelIcon;
        }
    }
}
