/*
 * Gathers the fields of a moment post through setters: event id, IP and publish addresses,
 * message, type, a customer-code string, label ids and photo entries. Only type has a getter, so
 * it is the one value callers can read back.
 */
package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class UploadParm {
    private String eventId;
    private String ipAddress;
    private String publishAddress;
    private String momentMessage;
    private String type;
    /**
     * A single String, unlike the label and photo fields, which are lists.
     */
    private String aiteCustomerCodes;
    private List<String> labelIdList;
    private List<String> momentPhotoList;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    public void setMomentMessage(String momentMessage) {
        this.momentMessage = momentMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAiteCustomerCodes(String aiteCustomerCodes) {
        this.aiteCustomerCodes = aiteCustomerCodes;
    }

    public void setLabelIdList(List<String> labelIdList) {
        this.labelIdList = labelIdList;
    }

    public void setMomentPhotoList(List<String> momentPhotoList) {
        this.momentPhotoList = momentPhotoList;
    }
}
