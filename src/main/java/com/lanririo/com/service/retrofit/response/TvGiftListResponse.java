package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class TvGiftListResponse {
    private List<GiftListBean> giftList;

    public static class GiftListBean {
        private String giftId;
        private String giftName;
        private String giftIcon;
        private int price;

        private String giftCode;
        private String giftPic;
        private String giftDesc;
        private int giftSpType;
        private int giftType;
        private double unitPrice;
        private String unit;
    }
}
