/*
 * Plain holder for a list of course entries (title, id, picture URL, icon) with no logic of its
 * own.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class CourseListResponse {
    public List<CourseListItem> list;

    public static class CourseListItem {
        public String title;
        public String id;
        public String picUrl;
        public String icon;
    }
}
