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

    public static void addEventHandler(Handler handler) {
        if (!eventHandlers.contains(handler)) {
            eventHandlers.add(handler);
        }
    }

    public static void removeEventHandler(Handler handler) {
        eventHandlers.remove(handler);
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (callback != null) {
            callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    public static void joinChatRoom(String id, int defMessageCount, RongIMClient.OperationCallback callback) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            roomId = id;
            callback.onSuccess();
        } else {
            callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        if (roomId != null) {
            roomId = null;
            callback.onSuccess();
        } else {
            callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    public static void getChatRoomInfo(String id, RongIMClient.ResultCallback<ChatRoomInfo> callback) {
        callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
    }

    /**
     * Sends content to the room joined. With no room (the client is not connected), the handlers
     * get MESSAGE_SEND_ERROR with the message and RC_NET_UNAVAILABLE's ordinal in arg1.
     */
    public static void sendMessage(MessageContent content) {
        if (content != null && currentUser != null) {
            content.setUserInfo(currentUser);
        }
        Message message = new Message();
        message.setContent(content);
        if (roomId == null) {
            notify(MESSAGE_SEND_ERROR, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE.ordinal(), message);
        } else {
            notify(MESSAGE_SENT, 0, message);
        }
    }

    private static void notify(int what, int arg1, Message message) {
        for (Handler handler : new ArrayList<>(eventHandlers)) {
            android.os.Message m = handler.obtainMessage(what, arg1, 0, message);
            handler.sendMessage(m);
        }
    }
}
