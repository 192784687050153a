// Stand-in for the Rong cloud chat SDK (no registry serves it; the chat server can't be reached here): a chat user.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
