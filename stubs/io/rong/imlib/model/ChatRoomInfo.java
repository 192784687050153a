// Stand-in for the Rong cloud chat SDK (no registry serves it; the chat server can't be reached here): a chat room's member count.
package io.rong.imlib.model;

public class ChatRoomInfo {
    private final int totalMemberCount;

    public ChatRoomInfo(int totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }
}
