/*
 * Holds the gift, watch and like totals for a TV broadcast. Gson reads them from JSON through the
 * SerializedName keys, and plain getters and setters expose them.
 */
package com.lanririo.com.service.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TvTotalInfo {

    /**
     * The SerializedName keys fix the JSON names, so renaming these fields does not change
     * parsing.
     */
    @SerializedName("giftAmount")
    private int giftAmount;
    @SerializedName("giftList")
    private List<GiftListItem> giftList;
    @SerializedName("watchNum")
    private int watchNum;
    @SerializedName("likeNum")
    private int likeNum;
    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public void setGiftList(List<GiftListItem> giftList) {
        this.giftList = giftList;
    }

    public List<GiftListItem> getGiftList() {
        return giftList;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, numbers included, and a null gift list prints as
        // null.
        return
                "TvTotalInfo{" +
                        "giftAmount = '" + giftAmount + '\'' +
                        ",giftList = '" + giftList + '\'' +
                        ",watchNum = '" + watchNum + '\'' +
                        ",likeNum = '" + likeNum + '\'' +
                        "}";
    }
}
