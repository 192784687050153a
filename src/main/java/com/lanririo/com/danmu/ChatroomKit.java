package com.lanririo.com.danmu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The live room's chat: the current user, the room joined and the handlers that hear of messages
 * (what = MESSAGE_ARRIVED for a received one, MESSAGE_SENT for one this user sent,
 * MESSAGE_SEND_ERROR when sending failed; obj is the Message). The Rong client is never connected
 * here, so every call to the server answers RC_NET_UNAVAILABLE.
 */
public class ChatroomKit {
    public static final int MESSAGE_ARRIVED = 0;
    public static final int MESSAGE_SENT = 1;
    public static final int MESSAGE_SEND_ERROR = 2;

    private static final List<Handler> eventHandlers = new ArrayList<>();
    private static UserInfo currentUser;
    private static String roomId;

    private static void notify(int what, int arg1, Message message) {
        for (Handler handler : new ArrayList<>(eventHandlers)) {
            android.os.Message m = handler.obtainMessage(what, arg1, 0, message);
            handler.sendMessage(m);
        }
    }
}
