// Stand-in for the Rong cloud chat SDK (no registry serves it; the chat server can't be reached here): the content
// of a message; its sender is kept for nothing.
package io.rong.imlib.model;

public abstract class MessageContent {
    public void setUserInfo(UserInfo userInfo) {
    }
}
