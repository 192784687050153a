/*
 * Holds an error reply's status code, friendly message and a file name field.
 */
package com.lanririo.com.service.retrofit.response;

public class ErrorMessage {
    public String status;// 101	您的网络貌似已经断开
    public String message;// 友好提示文字
    public String content;// 文件名称
}
