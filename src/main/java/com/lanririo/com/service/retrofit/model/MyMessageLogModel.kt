/*
 * Holds a list of message log entries, each carrying customer, moment and media fields, and turns
 * an entry's raw creation timestamp into month/day display text through DateUtils.
 */
package com.lanririo.com.service.retrofit.model

import android.text.TextUtils
import com.lanririo.com.utils.DateUtils

data class MyMessageLogModel(
    val list: List<MessageLog>
) {
    data class MessageLog(
        val createdOn: String,
        val customerCode: String,
        val customerIcon: String,
        val customerName: String,
        val customerType: String,
        val likeId: String,
        val message: String,
        val momentId: String,
        val momentType: Int,
        val momentTypeDesc: String,
        val photoType: Int,
        val photoUrl: String,
        val videoId: String
    ) {
        fun getShowCreatedOn(): String {
            var createdOn: String
            // An empty createdOn returns an empty string and never reaches DateUtils.
            if (TextUtils.isEmpty(this.createdOn)) {
                createdOn = ""
            } else {
                createdOn = this.createdOn
                // Cut off everything from the first "." before formatting as month/day
                if (createdOn.indexOf(".") != -1) {
                    createdOn = this.createdOn.substring(0, createdOn.indexOf("."))
                }
                createdOn = DateUtils.getMMDDString(createdOn)
            }
            return createdOn
        }
    }
}
