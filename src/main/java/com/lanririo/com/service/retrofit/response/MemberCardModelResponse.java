/*
 * Wraps one member card record: a background icon, a QR code URL, the customer's code, name and
 * icon, a series number and a lastVersion string.
 */
package com.lanririo.com.service.retrofit.response;

public class MemberCardModelResponse {

    public MemberCardModel memberCardModel;


    public static class MemberCardModel {
        public String backgroundIcon;
        public String qrcodeUrl;
        public String customerIcon;
        public String customerCode;
        public String customerName;
        public String seriesNumber;
        public String lastVersion;
    }
}
