/*
 * Gson-mapped model of one customer's summary: four identity strings plus five nested blocks that
 * share one shape, a count with an icon URL, an integer link type and a link URL. Every property
 * has a default, so Kotlin also emits a no-argument constructor, and Gson builds through it,
 * leaving any key absent from the JSON at "", 0 or an empty nested object. The @SerializedName
 * keys fix the JSON names, so properties can be renamed without changing the mapping.
 */
package com.lanririo.com.service.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * Each nested default is a new instance per construction, so a response that lacks a block still
 * yields a non-null object holding zero and empty strings.
 */
data class MyPageTotalInfoBean(
    // 签到
    @SerializedName("attendInfo")
    val attendInfo: AttendInfo = AttendInfo(),
    // 用户编码
    @SerializedName("customerCode")
    val customerCode: String = "",
    // 用户头像
    @SerializedName("customerIcon")
    val customerIcon: String = "",
    // 用户名
    @SerializedName("customerName")
    val customerName: String = "",
    // 用户类型
    @SerializedName("customerType")
    val customerType: String = "",
    // 粉丝数
    @SerializedName("fansInfo")
    val fansInfo: FansInfo = FansInfo(),
    // 勋章
    @SerializedName("medalInfo")
    val medalInfo: MedalInfo = MedalInfo(),
    // 点赞
    @SerializedName("momentLikeInfo")
    val momentLikeInfo: MomentLikeInfo = MomentLikeInfo(),
    // 设置
    @SerializedName("settingInfo")
    val settingInfo: SettingInfo = SettingInfo()
) {

    /**
     * Same four fields as the other four blocks, but each is its own class, so changing one
     * block's keys or defaults leaves the others unchanged.
     */
    data class FansInfo(
        // 粉丝数
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("linkType")
        val linkType: Int = 0,
        @SerializedName("linkUrl")
        val linkUrl: String = "",
    )

    data class MedalInfo(
        // 勋章数量
        @SerializedName("count")
        val count: Int = 0,

        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("linkType")
        val linkType: Int = 0,
        @SerializedName("linkUrl")
        val linkUrl: String = "",
    )

    data class AttendInfo(
        // 签到数量
        @SerializedName("count")
        val count: Int = 0,

        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("linkType")
        val linkType: Int = 0,
        @SerializedName("linkUrl")
        val linkUrl: String = "",
    )


    data class MomentLikeInfo(
        // 数量
        @SerializedName("count")
        val count: Int = 0,

        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("linkType")
        val linkType: Int = 0,
        @SerializedName("linkUrl")
        val linkUrl: String = "",
    )


    data class SettingInfo(
        // 设置数量
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("linkType")
        val linkType: Int = 0,
        @SerializedName("linkUrl")
        val linkUrl: String = "",
    )
}
