/*
 * Holds discover tabs under either list or discoverList, each with a name, key, type, link URL and
 * numeric id.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class DiscoverTabResponse {
    public List<DiscoverTab> list;
    public List<DiscoverTab> discoverTabList;

    public static  class DiscoverTab {
        public String tabName;
        public String tabKey;
        public int tabType;
        public String tabLinkUrl;
        public int tabId;

        /**
         * Builds a tab on the device; tabId is not set and stays 0.
         */
        public DiscoverTab(String key, String name,int type,String linkUrl) {
            this.tabKey = key;
            this.tabName = name;
            this.tabType = type;
            this.tabLinkUrl=linkUrl;
        }
    }
}
