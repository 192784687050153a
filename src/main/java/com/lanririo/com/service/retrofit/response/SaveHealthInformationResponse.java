/*
 * Two read-only flags and a completion rate held as a double, plus a public pictureList that is
 * read directly without a getter and is null when unset.
 */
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

    public boolean isOngoingStatus() {
        return ongoingStatus;
    }

    public double getCompleteRate() {
        return completeRate;
    }
}
