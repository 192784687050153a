/*
 * Gathers the fields of a live post through setters: event id, IP and publish addresses, message,
 * type and a list of photo strings. Only type has a getter, so it is the one value callers can
 * check after filling the object; the other fields are write-only here.
 */
package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class UploadLiveParm {
    private String eventId;
    private String ipAddress;
    private String publishAddress;
    private String liveMessage;
    private String type;
    private List<String> livePhotoList;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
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

    public void setLivePhotoList(List<String> livePhotoList) {
        this.livePhotoList = livePhotoList;
    }
}
