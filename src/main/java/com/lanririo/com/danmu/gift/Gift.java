package com.lanririo.com.danmu.gift;

/**
 * A gift that can be sent in the live room, with its price in the account's unit.
 */
public class Gift {
    private String giftId;
    private String giftName;
    private String giftPic;
    private String giftDesc;
    private int giftSpType;
    private int giftType;
    private double unitPrice;
    private String unit;
}
