package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.service.retrofit.model.ReleaseStory;
import java.util.List;

public class GetReleaseStoryResponse {
    public String qrCodeUrl;
    private String customerCode;
    private String customerName;
    private String customerIcon;
    private String customerType;
    private int age;
    private int height;
    private List<ReleaseStory> list;
}
