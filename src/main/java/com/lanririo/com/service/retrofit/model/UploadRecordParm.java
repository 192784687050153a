/*
 * Gathers a record submission through setters: text, activetyId, two int fields, a photo list and
 * answers typed as TestQuestionResponse.TestAnswerItem. content and activetyId also have getters,
 * so they are the only values callers can read back.
 */
package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import java.util.List;

public class UploadRecordParm {
    private String content;
    private String activetyId;
    /**
     * inputMode and visitorId are ints with no getters; they stay 0 until set.
     */
    private int inputMode;
    private int visitorId;
    private List<String> photoList;
    private List<TestQuestionResponse.TestAnswerItem> healthInformationList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActivetyId() {
        return activetyId;
    }

    public void setActivetyId(String activetyId) {
        this.activetyId = activetyId;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setHealthInformationList(List<TestQuestionResponse.TestAnswerItem> healthInformationList) {
        this.healthInformationList = healthInformationList;
    }
}
