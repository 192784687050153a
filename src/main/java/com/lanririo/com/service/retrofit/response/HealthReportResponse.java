/*
 * Carries a health report as a QR code URL plus a list of categories, each bundling a name, key,
 * description, numeric type, answer items and calculation entries.
 */
package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.service.retrofit.model.CalculateEnty;

import java.util.List;

public class HealthReportResponse {

    public String qrCodeUrl;
    public List<HealthCategoryItem> healthCategoryList;


    public static class HealthCategoryItem {
        public String categoryName;
        public String categoryKey;
        public String categoryDesc;
        public int categoryType;
        public List<TestQuestionResponse.TestAnswerItem> healthInformationList;
        public List<CalculateEnty> calculateEnties;
    }


}
