// Stand-in for the Rong cloud chat SDK (no registry serves it; the chat server can't be reached here): a message.
package io.rong.imlib.model;

public class Message {
    private MessageContent content;

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }
}
