/*
 * Pairs a list of message items, each with content, an id and a URL, with a lastVersion string
 * that starts empty.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MessageModel {
    public List<MessageItem> messageList;
    public String lastVersion="";

    public static class MessageItem{
        public String content;
        public String messageId;
        public String url;
    }
}
