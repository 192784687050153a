/*
 * Lists home entries, each with an id, a picture and link type, URL and parameter. id and linkUrl
 * are settable; the others are read-only.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class HomeShowListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String pic;
        /**
         * A String here, while the link types in the other responses are ints, so comparisons must
         * use string values.
         */
        private String linkType;
        private String linkUrl;
        private String linkParam;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLinkParam() {
            return linkParam;
        }
    }
}
