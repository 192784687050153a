package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import java.util.List;

public class UploadRecordParm {
    private String content;
    private String activetyId;
    private int inputMode;
    private int visitorId;
    private List<String> photoList;
    private List<TestQuestionResponse.TestAnswerItem> healthInformationList;
}
