/*
 * Shared result holder whose fields span many replies: share, link and QR URLs, a result flag with
 * a message, an unread count, an ongoing flag and a completion rate.
 */
package com.lanririo.com.service.retrofit.response;

public class DeleteMomentResponse {
    public String ticketShareUrl;//扫码分享
    public String customerCode;
    public String linkUrl;//测试答案用到的 自测结果
    public String qrCodeUrl;
    public int count;
    public String icon;//健康包图片
    public String picUrl;
    public boolean result;
    public String message;// 友好提示文字
    public String addressUrl;//简历接口地址
    public String address;//简历标题
    public int unreadCount;// 消息
    public boolean ongoingStatus;
    public double completeRate;

}
