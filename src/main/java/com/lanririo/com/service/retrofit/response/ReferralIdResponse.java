/*
 * Holds a total count and a list of customer records whose health attributes sit in a list of
 * key/value answer items. Each value getter scans that list for one attribute name and returns the
 * first match's value, or an empty string when no item matches. getLastUpdateTime reformats the
 * stored timestamp for display.
 */
package com.lanririo.com.service.retrofit.response;

import android.text.TextUtils;

import java.util.List;

public class ReferralIdResponse {

    public int totalCount;
    public List<CustomerUserModel> list;

    public static class CustomerUserModel {
        public String customerCode;
        public String customerName;
        public String customerType;
        public String customerIcon;
        public String lastUpdateTime;
        public List<TestQuestionResponse.TestAnswerItem> personHealthInformationList;

        public String getSexValue() {
            // Requires a non-null list whose items all have non-null attributes, since switching
            // on a null String throws NullPointerException.
            for (TestQuestionResponse.TestAnswerItem item : personHealthInformationList) {
                switch (item.attribute) {
                    case "Sex":
                        return item.value;
                    default:
                        break;
                }
            }
            return "";
        }

        public String getAgeValue() {
            for (TestQuestionResponse.TestAnswerItem item : personHealthInformationList) {
                switch (item.attribute) {
                    case "BirthdayYear":
                        // Unlike getSexValue, an empty matched value is replaced by a fixed year
                        // default.
                        return TextUtils.isEmpty(item.value) ? "1990" : item.value;
                    default:
                        break;
                }
            }

            return "";
        }

        public String getHeightValue() {
            for (TestQuestionResponse.TestAnswerItem item : personHealthInformationList) {
                switch (item.attribute) {
                    case "Height":
                        return TextUtils.isEmpty(item.value) ? "175" : item.value;
                    default:
                        break;
                }
            }

            return "";
        }

        public String getLastUpdateTime() {
            // Rewrites the field itself, so later calls see the converted text: an empty value
            // becomes the placeholder, and a T-separated timestamp like yyyy-MM-ddTHH:mm:ss.SSS is
            // cut to its first 19 characters with the T turned into a space. The label is added
            // only to the returned string, so repeated calls never stack it.
            if (TextUtils.isEmpty(lastUpdateTime)) {
                lastUpdateTime = "暂无";
            } else {
                if (lastUpdateTime.contains("T")) {
                    if (lastUpdateTime.length() > 19) {
                        lastUpdateTime = lastUpdateTime.substring(0, 19);
                    }
                    lastUpdateTime = lastUpdateTime.replace("T", " ");
                }
            }
            return "最近更新时间:" + lastUpdateTime;
        }
    }
}
