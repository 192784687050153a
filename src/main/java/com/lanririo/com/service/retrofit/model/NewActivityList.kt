/*
 * Wraps a list of activity entries, each carrying apply and run time strings, link data, the
 * user's apply status and integer status and type codes.
 */
package com.lanririo.com.service.retrofit.model

data class NewActivityList(
    val list: List<NewActivity>
) {
    data class NewActivity(
        val applyBeginDate: String,
        val applyEndDate: String,
        val desc: String,
        val endTime: String,
        val id: Int,
        val linkType: Int,
        val linkUrl: String,
        val myApplyStatus: Int,
        val name: String,
        val picUrl: String,
        val startTime: String,
        val status: Int,
        val type: Int
    )
}
