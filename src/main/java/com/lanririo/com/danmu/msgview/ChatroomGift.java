package com.lanririo.com.danmu.msgview;

import io.rong.imlib.model.MessageContent;

/**
 * Chat-room message for a gift: the gift's id, name and picture, how many were sent, and the
 * sender's profile as JSON in extra.
 */
public class ChatroomGift extends MessageContent {
    private String id;
    private String giftName;
    private String giftImgName;
    private int number;
    private String extra;
}
