/*
 * Holds health attribute rows, reusing TestQuestionResponse.TestAnswerItem for each entry.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class HealthAttributeReportResponse {
    public List<TestQuestionResponse.TestAnswerItem> healthAttributeList;
}
