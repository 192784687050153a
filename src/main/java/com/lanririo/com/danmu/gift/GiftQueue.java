/*
 * Groups pending gift sends by sender nickname, keeping senders in first-arrival order. add merges
 * a send into that sender's existing entry with the same gift id by adding its count, or else
 * appends it. removeTop takes the first model of the first sender and drops that sender once their
 * list is empty. Only add and removeTop are synchronized.
 */
package com.lanririo.com.danmu.gift;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiftQueue {
    /**
     * The LinkedHashMap keeps insertion order, which getTopList relies on to find the oldest
     * sender.
     */
    Map<String, List<GiftSendModel>> queue = new LinkedHashMap<>();

    public List<GiftSendModel> getList(String nickName) {
        return queue.get(nickName);
    }

    /**
     * 取出
     */
    public synchronized GiftSendModel removeTop() {
        if (queue.size() > 0) {
            List<GiftSendModel> list = getTopList();
            if (list == null) {
                return null;
            }
            GiftSendModel temp = null;
            if (list.size() > 0) {
                temp = list.remove(0);
            }
            if (list.size() == 0) {
                queue.remove(temp.getNickname());
            }
            return temp;
        }
        return null;
    }

    /**
     * Returns the list of the first key in iteration order, or null when the map is empty.
     */
    private List<GiftSendModel> getTopList() {
        Iterator<String> iterator = this.queue.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            List<GiftSendModel> list = this.queue.get(key);
            return list;
        }
        return null;
    }

    public synchronized void add(GiftSendModel model) {
        List<GiftSendModel> list = getList(model.getNickname());
        if (list != null) {
            boolean find = false;
            for (Iterator<GiftSendModel> iterator = list.iterator(); iterator.hasNext(); ) {
                GiftSendModel temp = iterator.next();
                // Gift ids are compared with equals, so one sender's repeated gifts collapse into
                // a single entry with a summed count.
                if (temp.getGift_id().equals(model.getGift_id())) {
                    temp.addGifCount(model.getGiftCount());
                    find = true;
                    break;
                }
            }
            if (!find) {
                list.add(model);
            }
        } else {
            List<GiftSendModel> nlist = new ArrayList<>();
            nlist.add(model);
            queue.put(model.getNickname(), nlist);
        }
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
