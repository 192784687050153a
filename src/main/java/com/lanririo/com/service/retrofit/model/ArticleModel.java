/*
 * Extends FindModel with a list of articles, each a set of public text fields plus a formatted
 * creation date.
 */
package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.FindModel;
import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class ArticleModel extends FindModel {
    public List<ArticleItem> articleList;
    public static class ArticleItem {
        public String id;
        public String title;
        public String desc;
        public String picUrl;
        public String linkUrl;
        public String createdTime;
        public String author;
        /**
         * Converts createdTime from the "yyyy-MM-dd HH:mm:ss" pattern into a year-month-day
         * pattern with Chinese date suffixes, using DateUtils.
         */
        public String getDate(){
            return DateUtils.getEventYYMMDDString(createdTime,"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日");
        }
    }
}
