package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class TvUserList {
    private List<TvUserItem> list;

    public List<TvUserItem> getList() {
        return list;
    }

    public void setList(List<TvUserItem> list) {
        this.list = list;
    }

    public static class TvUserItem {
        private String customerCode;
        private String customerName;
        private String customerIcon;

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerIcon() {
            return customerIcon;
        }

        public void setCustomerIcon(String customerIcon) {
            this.customerIcon = customerIcon;
        }
    }
}
