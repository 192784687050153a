/*
 * Holds a list of linked third-party accounts, each with a channel code, token, number, nickname
 * and boolean status.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class ThirdPartyResponse {

    public List<ThirdPartyItem> list;

    public static class ThirdPartyItem{
        public int channel;//渠道（1是QQ2是微信）
        public String token;
        public String number;
        public String nickName;
        public boolean status;

        public String getShowName() {
            // Any channel other than 1 or 2 yields an empty name.
            if(channel == 1){
                return "QQ";
            } else if(channel == 2){
                return "微信";
            } else {
                return "";
            }
        }
    }
}
