/*
 * Wraps a list of gift entries; each entry carries an id, name, code, picture, description, two
 * int type codes, a unit price and a unit. Only giftId and giftName have setters, so the other
 * fields keep whatever was read into them.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class TvGiftListResponse {
    private List<GiftListBean> giftList;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public static class GiftListBean {
        private String giftId;
        private String giftName;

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

        private String giftCode;
        private String giftPic;
        private String giftDesc;
        private int giftSpType;
        private int giftType;
        /**
         * unitPrice is a double and unit is separate text, so a shown price needs both. They read
         * as 0.0 and null when unset.
         */
        private double unitPrice;
        private String unit;

        public String getGiftCode() {
            return giftCode;
        }

        public String getGiftPic() {
            return giftPic;
        }

        public String getGiftDesc() {
            return giftDesc;
        }

        public int getGiftSpType() {
            return giftSpType;
        }

        public int getGiftType() {
            return giftType;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public String getUnit() {
            return unit;
        }
    }
}
