package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MemberPageResponse {
    public List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    private String customerName;
    private String customerIcon;
    private String customerType;
    private int healthFlag;
    private LinkModel identityModel;
    private LinkModel customerIconModel;
    private LinkModel myOrder;
    private CommunityPointModelBean communityPointModel;
    private List<BannerMenuListBean> bannerMenuList;
    private List<MoreMenuListBean> moreMenuList;

    public static class LinkModel {
        private String name;
        private String icon;
        private int linkType;
        private String linkUrl;
        private int showStatus;
    }

    public static class CommunityPointModelBean {
        private String icon;
        private String showNum;
    }

    public static class BannerMenuListBean {
        private String name;
        private String icon;
        private String showNum;
        private int linkType;
        private String linkUrl;
    }

    public static class MoreMenuListBean {
        private String name;
        private String icon;
        private int linkType;
        private String linkUrl;
    }
}
