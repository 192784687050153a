package io.openinstall.events;

/**
 * What a request message carries to the handler's thread: its data (an event, a uri), a timeout and
 * the listener to answer.
 */
public class MessagePayload {
    private final Object data;
    private final Long timeout;
    private final Object callback;

    public MessagePayload(Object data, Long timeout, Object callback) {
        this.data = data;
        this.timeout = timeout;
        this.callback = callback;
    }

    public Object getData() {
        return data;
    }
}
