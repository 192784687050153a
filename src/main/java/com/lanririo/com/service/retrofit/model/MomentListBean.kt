/*
 * Gson data model for a list of moments. The outer bean wraps a list of Moment entries. Each
 * Moment carries author details, counters, status flags, message text and a nested list of
 * MomentPhoto media items. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor. Gson can use it, which means keys missing from the JSON keep these
 * defaults instead of being left null.
 */
package com.lanririo.com.service.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper whose only key is "momentList"; when that key is absent, the list stays empty
 * rather than null.
 */
data class MomentListBean(
    @SerializedName("momentList")
    val momentList: List<Moment> = listOf()
) {
    /**
     * One moment entry. Each SerializedName pins the JSON key, so a Kotlin property can be renamed
     * without breaking parsing as long as its annotation string is unchanged.
     */
    data class Moment(
        @SerializedName("color")
        val color: String = "",
        @SerializedName("flag")
        val flag: Int = 0,
        @SerializedName("isTop")
        val isTop: Boolean = false,
        @SerializedName("momentAddress")
        val momentAddress: String = "",
        @SerializedName("momentAuditStatus")
        val momentAuditStatus: Int = 0,
        @SerializedName("momentCommentCount")
        val momentCommentCount: Int = 0,
        @SerializedName("momentCustomerCode")
        val momentCustomerCode: String = "",
        @SerializedName("momentCustomerIcon")
        val momentCustomerIcon: String = "",
        @SerializedName("momentCustomerLikeStatus")
        val momentCustomerLikeStatus: Boolean = false,
        @SerializedName("momentCustomerMarketLabelKey")
        val momentCustomerMarketLabelKey: String = "",
        @SerializedName("momentCustomerMarketLabelValue")
        val momentCustomerMarketLabelValue: String = "",
        @SerializedName("momentCustomerName")
        val momentCustomerName: String = "",
        @SerializedName("momentForwardCount")
        val momentForwardCount: Int = 0,
        @SerializedName("momentGood")
        val momentGood: Boolean = false,
        @SerializedName("momentGoodCount")
        val momentGoodCount: Int = 0,
        @SerializedName("momentId")
        val momentId: String = "",
        @SerializedName("momentMsg")
        val momentMsg: String = "",
        @SerializedName("momentPhotoList")
        val momentPhotoList: List<MomentPhoto> = listOf(),
        @SerializedName("momentTime")
        val momentTime: String = "",
        @SerializedName("readCount")
        val readCount: Int = 0,
        @SerializedName("timeStamp")
        val timeStamp: String = ""
    ) {
        // One media item attached to a moment; videoId and the other strings default to empty when
        // their keys are missing.
        data class MomentPhoto(
            @SerializedName("createTime")
            val createTime: String = "",
            @SerializedName("momentPhotoType")
            val momentPhotoType: Int = 0,
            @SerializedName("momentPhotoUrl")
            val momentPhotoUrl: String = "",
            @SerializedName("videoId")
            val videoId: String = ""
        )
    }
}
