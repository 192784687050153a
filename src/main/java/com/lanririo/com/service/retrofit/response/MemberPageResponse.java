/*
 * Holds one member page's data: profile text, a health flag, three LinkModel entries, a points
 * block and two menu lists, with each entry type declared as a nested class. Getters return the
 * stored objects and lists themselves, so changing a returned list changes this response. Absent
 * lists and objects read as null, and healthFlag reads as 0.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MemberPageResponse {
    /**
     * Public and without a getter, so callers read and assign it directly. Its element type is the
     * one TestQuestionResponse declares, so the same items can be used in both places.
     */
    public List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    private String customerName;
    private String customerIcon;
    private String customerType;
    private int healthFlag;
    /**
     * identityModel, customerIconModel and myOrder share the LinkModel shape, so code that opens
     * one link can take any of the three.
     */
    private LinkModel identityModel;
    private LinkModel customerIconModel;
    private LinkModel myOrder;
    private CommunityPointModelBean communityPointModel;
    private List<BannerMenuListBean> bannerMenuList;
    private List<MoreMenuListBean> moreMenuList;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerIcon() {
        return customerIcon;
    }

    public void setCustomerIcon(String customerIcon) {
        this.customerIcon = customerIcon;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public int getHealthFlag() {
        return healthFlag;
    }

    public LinkModel getIdentityModel() {
        return identityModel;
    }

    public LinkModel getCustomerIconModel() {
        return customerIconModel;
    }

    public LinkModel getMyOrder() {
        return myOrder;
    }

    public CommunityPointModelBean getCommunityPointModel() {
        return communityPointModel;
    }

    public List<BannerMenuListBean> getBannerMenuList() {
        return bannerMenuList;
    }

    public List<MoreMenuListBean> getMoreMenuList() {
        return moreMenuList;
    }

    /**
     * A named link: linkType is an int code and linkUrl is the target text. setName and setLinkUrl
     * let callers rewrite the shown text or the target after reading, while showStatus stays
     * read-only.
     */
    public static class LinkModel {
        private String name;
        private String icon;
        private int linkType;
        private String linkUrl;
        private int showStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getShowStatus() {
            return showStatus;
        }
    }

    public static class CommunityPointModelBean {
        private String icon;
        /**
         * showNum is text rather than a number, so it is shown as given and not counted or
         * formatted here.
         */
        private String showNum;

        public String getIcon() {
            return icon;
        }

        public String getShowNum() {
            return showNum;
        }
    }

    /**
     * Same link fields as LinkModel plus showNum, without showStatus.
     */
    public static class BannerMenuListBean {
        private String name;
        private String icon;
        private String showNum;
        private int linkType;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public String getShowNum() {
            return showNum;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * Same as BannerMenuListBean without showNum; only name and linkUrl can be rewritten.
     */
    public static class MoreMenuListBean {
        private String name;
        private String icon;
        private int linkType;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
