package com.lanririo.com.ui.event;

/**
 * Posted when the user follows or unfollows a moment's author: id is the author's customer code,
 * status the new follow state.
 */
public class FollowDynamicEvent {

    private String id;
    private boolean status;

    public FollowDynamicEvent(String id, boolean status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public boolean getStatus() {
        return status;
    }
}
