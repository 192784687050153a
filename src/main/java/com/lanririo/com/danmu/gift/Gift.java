/*
 * Holds one gift's fields as plain getters and setters.
 */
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
    /**
     * GiftAdapter shows this value with doubleTrans and then appends unit, so 10.0 with unit
     * "coins" reads "10coins".
     */
    private double unitPrice;
    /**
     * A null unit is shown as nothing after the price.
     */
    private String unit;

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

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setGiftSpType(int giftSpType) {
        this.giftSpType = giftSpType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
