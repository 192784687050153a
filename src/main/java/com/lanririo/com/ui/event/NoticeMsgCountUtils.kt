package com.lanririo.com.ui.event

import android.content.Context
import com.lanririo.com.MyApplication

/**
 * 未读通知数：消息、赞、评论、粉丝、@ 的未读数保存在 SharedPreferences 中
 */
object NoticeMsgCountUtils {

    private const val SP_NAME = "notice_msg_count"

    private fun sp() = MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    private fun save(key: String, count: Int) = sp().edit().putInt(key, count).apply()

    private fun get(key: String): Int = sp().getInt(key, 0)

    fun saveMessageUnReadCount(count: Int) = save("message", count)
    fun getMessageUnReadCount(): Int = get("message")

    fun savePraiseUnReadCount(count: Int) = save("praise", count)
    fun getPraiseUnReadCount(): Int = get("praise")

    fun saveCommentUnReadCount(count: Int) = save("comment", count)
    fun getCommentUnReadCount(): Int = get("comment")

    fun saveFansUnReadCount(count: Int) = save("fans", count)
    fun getFansUnReadCount(): Int = get("fans")

    fun saveAtUnReadCount(count: Int) = save("at", count)
    fun getAtUnReadCount(): Int = get("at")
}
