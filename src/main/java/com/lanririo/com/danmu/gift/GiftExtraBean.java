package com.lanririo.com.danmu.gift;

/**
 * The sender's profile that a gift message carries as JSON in its extra.
 */
public class GiftExtraBean {
    private String nickName;
    private String code;
    private String headPic;
    private String isManager;
}
