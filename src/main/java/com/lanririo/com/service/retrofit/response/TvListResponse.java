/*
 * Holds the list of TV entries from a list response, and each entry can turn its numeric status
 * into a display label.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class TvListResponse {
    public List<TvListItem> tvList;

    public static class TvListItem {
        public String tvId;
        public String tvName;
        public String miniPic;
        public String pic;
        public int status;
        public int type;

        /**
         * Maps 0, 1 and 2 to their labels, and any other status, such as 3, gives an empty string.
         */
        public String getStatusText() {
            switch (status) {
                case 0:
                    return "未开播";
                case 1:
                    return "直播中";
                case 2:
                    return "已结束";
                default:
                    return "";
            }
        }
    }
}
