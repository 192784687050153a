package com.lanririo.com.danmu.msgview;

import io.rong.imlib.model.MessageContent;

/**
 * Chat-room message for a gift: the gift's id, name and picture, how many were sent, and the
 * sender's profile as JSON in extra.
 */
public class ChatroomGift extends MessageContent {
    private String id;
    private String giftName;
    private String giftImgName;
    private int number;
    private String extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImgName() {
        return giftImgName;
    }

    public void setGiftImgName(String giftImgName) {
        this.giftImgName = giftImgName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
