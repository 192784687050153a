/*
 * Holds slider, icon and activity lists for one module response, with activity items whose getters
 * turn raw date strings and status codes into display text. activetyList and list share the
 * ActivityItem type.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class SunshineModuleResponseBackup {

    public List<SilderItem> sliderList;
    public List<IconItem> iconList;
    public List<ActivityItem> activetyList;
    public List<ActivityItem> list;

    public static class SilderItem{
        public String pictureUrl;
        public int pictureType;
        public String pictureName;
        public String pictureCategory;
        public String pictureTarget;
        public String pictureLinkUrl;
        public String pictureOrder;
        public String pictureDesc; /*在列表中的描述*/
        public String pictureLinkParam;
        public String pictureId;
    }

    public static class IconItem{
        public String name;
        public String imgUrl;
        public String miniImgUrl;
        public String linkUrl;
        public String description;
        public String id;
        public int linkType;
    }

    public static class ActivityItem{
        public String id;
        public String picUrl;
        public String name;
        public String desc;
        public String linkUrl;
        public String startTime; /*开始时间*/
        public String endTime;/*结束时间*/
        public int linkType;
        public int type;

        public int myApplyStatus;   /*我的征集状态*/
        public int status;  /*活动状态 0:征集未开始 1:征集中 其他:征集已截止*/

        public String getInfo() {
            // Takes the first ten characters of endTime, the year-month-day part of a
            // dash-separated timestamp; a null endTime or one shorter than ten characters makes
            // the call throw.
            return "征集截止时间:" + endTime.substring(0, 10);
        }

        public String getTimeInfo() {
            // Cuts both times to ten characters and swaps each dash for a slash, so startTime and
            // endTime must both meet the same length and non-null rule.
            return "活动时间:" + startTime.substring(0, 10).replace("-","/") + endTime.substring(0, 10).replace("-","/");
        }
        public String getStatus() {
            if(status == 0){
                return "未开始";
            } else if(status == 1){
                return "征集中";
            } else {
                return "已过期";
            }
        }

        /**
         * Uses the same branches as getStatus with different labels; codes 0 and 1 get their own
         * text, and every other code, including negatives, gets the last label.
         */
        public String getActivityStatus() {
            if(status == 0){
                return "未开始";
            } else if(status == 1){
                return "进行中";
            } else {
                return "已结束";
            }
        }
        public int getStatusValue(){
            return status;
        }
    }
}
