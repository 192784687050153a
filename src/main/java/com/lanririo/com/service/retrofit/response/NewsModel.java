/*
 * Extends FindModel with a list of news items, each holding content, an id, a link URL and an
 * integer link type.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class NewsModel extends FindModel {
    public List<MessageItem> list;


    public static class MessageItem {
        public String content;
        public String messageId;
        public String linkUrl;
        public int linkType;
    }
}
