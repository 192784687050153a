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

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /** Adds count more of the same gift from the same sender. */
    public void addGifCount(int count) {
        this.giftCount += count;
    }

    public void setGiftRes(String giftRes) {
        this.giftRes = giftRes;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }
}
