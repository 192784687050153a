/*
 * Holds a list of discover entries, each with a version, titles, a picture and a link with its
 * type.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class DiscoverListResponse {

    public List<DiscoverListItem> discoverList;

    /**
     * This is an inner (non-static) class, so each instance carries a reference to an enclosing
     * DiscoverListResponse.
     */
    public class DiscoverListItem {
        public String discoverVersion;
        public String title;
        public String picUrl;
        public String linkUrl;
        public String linkType;
        public String subTitle;
    }
}
