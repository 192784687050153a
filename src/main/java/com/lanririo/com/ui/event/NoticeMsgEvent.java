package com.lanririo.com.ui.event;

/**
 * Sticky event with the unread counts of messages, praises, comments, fans and @-mentions.
 */
public class NoticeMsgEvent {

    private int msgCount;
    private int praiseCount;
    private int commentCount;
    private int fansCount;
    private int atCount;

    public NoticeMsgEvent(int msgCount, int praiseCount, int commentCount, int fansCount, int atCount) {
        this.msgCount = msgCount;
        this.praiseCount = praiseCount;
        this.commentCount = commentCount;
        this.fansCount = fansCount;
        this.atCount = atCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getAtCount() {
        return atCount;
    }
}
