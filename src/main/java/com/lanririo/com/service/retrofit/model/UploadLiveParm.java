package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class UploadLiveParm {
    private String eventId;
    private String ipAddress;
    private String publishAddress;
    private String liveMessage;
    private String type;
    private List<String> livePhotoList;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPublishAddress() {
        return publishAddress;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    public String getLiveMessage() {
        return liveMessage;
    }

    public void setLiveMessage(String liveMessage) {
        this.liveMessage = liveMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getLivePhotoList() {
        return livePhotoList;
    }

    public void setLivePhotoList(List<String> livePhotoList) {
        this.livePhotoList = livePhotoList;
    }
}
