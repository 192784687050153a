/*
 * Data holder for a list of users, each with a code, a name, an icon and a checked flag. The list
 * has only a getter, so it can only be filled by code that sets fields directly, such as Gson.
 * Each entry has getters and setters, so its flag and values can be changed after parsing.
 */
package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class AtUserModel {
    /**
     * Null until filled; code that iterates it should check first.
     */
    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * Static nested class, so entries can be created and parsed without an AtUserModel instance.
     */
    public static class UserListBean {
        private String customerCode;
        private String customerName;
        private String customerIcon;
        /**
         * Defaults to false on every new entry; setChecked lets code mark or clear it.
         */
        private boolean checked;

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
