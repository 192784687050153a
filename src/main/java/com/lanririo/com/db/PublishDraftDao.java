/*
 * Stores post drafts per userCode in LitePal. savePublishDraft loads the user's current draft,
 * overwrites every field with the arguments and writes it back. getPublishDraft returns the first
 * match or null, and delPublishDraft removes every row for that user.
 */
package com.lanririo.com.db;

import java.util.List;

import org.litepal.LitePal;

public class PublishDraftDao {

    public static void savePublishDraft(String userCode, int type, String content, String eventId, String videoId, String videoImage, List<String> imageUrls,
                                        List<String> labelIds) {

        PublishDraft data = PublishDraftDao.getPublishDraft(userCode);
        if (data == null){
            data = new PublishDraft();
        }
        data.content = content;
        data.eventId = eventId;
        data.imageUrls = imageUrls;
        data.labelIds = labelIds;
        data.type = type;
        data.userCode = userCode;
        data.videoId = videoId;
        data.videoImage = videoImage;

        // With this condition, saveOrUpdate updates the rows matching userCode, or inserts a new
        // row when none match.
        data.saveOrUpdate("userCode = ?",userCode);
    }

    public static PublishDraft getPublishDraft(String userCode) {
       return  LitePal.where("userCode = ?",userCode).findFirst(PublishDraft.class);
    }

    public static void delPublishDraft(String userCode) {
        LitePal.deleteAll(PublishDraft.class,"userCode = ?",userCode);
    }

}
