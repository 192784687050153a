package com.lanririo.com.danmu.gift;

/**
 * The sender's profile that a gift message carries as JSON in its extra.
 */
public class GiftExtraBean {
    private String nickName;
    private String code;
    private String headPic;
    private String isManager;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }
}
