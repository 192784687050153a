/*
 * Holds a list of question entries, each pairing the asking customer's code, icon, name and
 * creation time with the question's id, content and itemStr text.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class QuestionListResponse {

    public List<QuestionItem> questionList;

    public static class QuestionItem{
        public String customerCode;



        public String customerIcon;
        public String customerName;
        public String createTime;

        public String questionId;
        public String itemStr;
        public String questionContent;
    }
}
