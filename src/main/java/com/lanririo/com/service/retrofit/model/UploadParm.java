package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class UploadParm {
    private String eventId;
    private String ipAddress;
    private String publishAddress;
    private String momentMessage;
    private String type;
    private String aiteCustomerCodes;
    private List<String> labelIdList;
    private List<String> momentPhotoList;
}
