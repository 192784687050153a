package com.lanririo.com.service.retrofit.response;

import java.util.ArrayList;

public class SaveHealthInformationResponse {
    public ArrayList<String> pictureList;
    private boolean result;
    private boolean ongoingStatus;
    private double completeRate;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isOngoingStatus() {
        return ongoingStatus;
    }

    public void setOngoingStatus(boolean ongoingStatus) {
        this.ongoingStatus = ongoingStatus;
    }

    public double getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(double completeRate) {
        this.completeRate = completeRate;
    }
}
