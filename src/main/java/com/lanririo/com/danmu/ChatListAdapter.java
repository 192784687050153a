/*
 * Turns the room's messages into a list, one plain TextView row per message in the order they were
 * added. addMessage only appends to the list, so the view changes only after setNotice calls
 * notifyDataSetChanged. The text of each row comes from textOf, which reads the sender's name from
 * the JSON extra through nickName.
 */
package com.lanririo.com.danmu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanririo.com.danmu.msgview.ChatroomGift;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The live room's chat list: one row per message, "nickName：text" for a text message and
 * "nickName 送出 giftName" for a gift, the nick name read from the message's JSON extra.
 */
public class ChatListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Grows for the life of the adapter; nothing here removes messages.
     */
    private final List<Message> messages = new ArrayList<>();

    public ChatListAdapter(Context context) {
        this.context = context;
    }

    public void addMessage(Message message) {
        messages.add(message);
    }

    /** Redraws the list after addMessage. */
    public void setNotice() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which holds because messages are only ever appended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused and restyled on every call, so every row looks the same
        // whatever view it came from.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // A 6 dp base gives 6 dp of vertical padding and 12 dp of horizontal padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextColor(Color.DKGRAY);
        textView.setText(textOf(getItem(position).getContent()));
        return textView;
    }

    static String textOf(MessageContent content) {
        // Gift messages are checked first, and any other content type gives an empty row.
        if (content instanceof ChatroomGift) {
            ChatroomGift gift = (ChatroomGift) content;
            // A gift with no name in its extra shows as " 送出 " and the gift name, with a leading
            // space.
            return nickName(gift.getExtra()) + " 送出 " + gift.getGiftName();
        }
        if (content instanceof TextMessage) {
            TextMessage text = (TextMessage) content;
            String name = nickName(text.getExtra());
            // Example: extra {"nickName":"Ann"} and content "hi" give "Ann：hi"; with no name, only
            // "hi" is shown.
            return TextUtils.isEmpty(name) ? text.getContent() : name + "：" + text.getContent();
        }
        return "";
    }

    /**
     * An empty extra, text that is not JSON, or a missing "nickName" key all give "".
     */
    private static String nickName(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return "";
        }
        try {
            return new JSONObject(extra).optString("nickName");
        } catch (JSONException e) {
            return "";
        }
    }
}
