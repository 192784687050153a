package com.lanririo.com.service.retrofit.response;

public class GiftListItem {
    private String giftId;
    private String giftName;
    private String giftIcon;
    private int quantity;
}
