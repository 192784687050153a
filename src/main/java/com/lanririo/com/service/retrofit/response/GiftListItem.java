/*
 * One gift with id, name and int quantity. Id and name have setters; quantity can only be read and
 * stays 0 until filled.
 */
package com.lanririo.com.service.retrofit.response;

public class GiftListItem {
    private String giftId;
    private String giftName;
    private int quantity;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getQuantity() {
        return quantity;
    }
}
