package com.lanririo.com.danmu.gift;

/**
 * One gift shown by GiftView: who sent it (nickname, sig), which gift and how many.
 */
public class GiftSendModel {
    private int giftCount;
    private String giftRes;
    private String gift_id;
    private String giftPic;
    private String nickname;
    private String sig;
}
