package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class UploadLiveParm {
    private String eventId;
    private String ipAddress;
    private String publishAddress;
    private String liveMessage;
    private String type;
    private List<String> livePhotoList;
}
