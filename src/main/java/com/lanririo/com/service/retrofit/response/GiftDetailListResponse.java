/*
 * Lists gift records, each with a gift name, an int quantity and a creation time as a string. Only
 * giftName can be set; the list itself has no setter.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GiftDetailListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String giftName;
        private int quantity;
        private String createdOn;

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getCreatedOn() {
            return createdOn;
        }
    }
}
