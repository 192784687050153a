/*
 * Holds a login reply: a status code, a token and a nested customer record. The record's fields
 * default to empty strings and zero flags rather than null.
 */
package com.lanririo.com.service.retrofit.response;

public class LogionResponse {
    public int loginStatus = 0;
    public String token = "";
    public CustomerInfo customerInfo;
    public static class CustomerInfo {
        public String customerName = "";
        public String customerCode = "";
        public String customerType = "";
        public String customerIcon = "";
        /**
         * This flag and the integer flags below stay 0 unless set.
         */
        public int flag = 0;

        /**
         * 是否是视频创建者
         */
        public int videoFlag = 0;

        /**
         * 是否是电视广告权限
         */
        public int tvAdminFlag = 0;

        /**
         * 是否开通了服务站
         */
        public int serviceFalg = 0;
    }

}
