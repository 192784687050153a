/*
 * LitePal table row for one post draft; PublishDraftDao finds, saves and deletes it by userCode.
 */
package com.lanririo.com.db;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class PublishDraft extends LitePalSupport {

    public String userCode;

    public String content;
    public int type;
    public List<String> imageUrls;
    public String videoId;
    public String videoImage;
    public String eventId;
    public List<String> labelIds;

}
