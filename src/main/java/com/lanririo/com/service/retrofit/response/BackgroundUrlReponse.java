package com.lanririo.com.service.retrofit.response;

public class BackgroundUrlReponse {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
