/*
 * Holds an event's details and a list of addresses with map coordinates. The date getters return
 * formatted text, not the stored values.
 */
package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class EventDetailResponse {
    public String eventId;// 会议ID
    public String eventName;// 会议名称
    public String poster;// 会议海报
    public String startDate;// 会议开始时间
    public String endDate;// 会议结束时间
    public String articleUrl;// 详情网址
    public String eventSpeakerName;// 主角姓名
    public String eventSperkerUrl;// 主角头像
    public String qualification;// 领奖台
    public String buyTicket;// 购票地址
    public List<EventAddress> eventAddressList;// 会议地址

    /**
     * Returns DateUtils.getEventYYMMDDString applied to startDate; read the field directly to get
     * the raw value.
     */
    public String getStartDate() {
        return DateUtils.getEventYYMMDDString(startDate);
    }

    public String getEndDate() {
        return DateUtils.getEventYYMMDDString(endDate);
    }

    /**
     * One location of the event; longitude and latitude are primitive doubles, so missing values
     * read as 0.0.
     */
    public static class EventAddress {
        public String type;// 类型
        public String eventAddress;// 地址
        public String description;// 描述
        public double longitude;// 经度
        public double latitude;// 纬度
    }
}
