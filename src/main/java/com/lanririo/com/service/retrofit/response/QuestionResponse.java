/*
 * Holds a single questionId string and no other data.
 */
package com.lanririo.com.service.retrofit.response;

public class QuestionResponse {

    public String questionId;
}
