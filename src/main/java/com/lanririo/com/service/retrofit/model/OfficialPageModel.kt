/*
 * Immutable value holder grouping three lists of page entries: icons, slider pictures and
 * messages. Each nested data class gets field-wise equals, hashCode, copy and toString, so two
 * entries with the same field values compare equal.
 */
package com.lanririo.com.service.retrofit.model

data class OfficialPageModel(
        val iconList: List<Icon>,
        val sliderList: List<Slider>,
        val sunshineMsgList: List<SunshineMsg>
) {
    data class Icon(
            val description: String,
            val id: Int,
            val imgUrl: String,
            val linkType: Int,
            val linkUrl: String,
            val miniImgUrl: String,
            val name: String
    )

    data class Slider(
            val pictureCategory: String,
            val pictureDesc: String,
            val pictureId: String,
            val pictureLinkParam: String,
            val pictureLinkUrl: String,
            val pictureName: String,
            val pictureOrder: String,
            val pictureTarget: String,
            val pictureType: String,
            val pictureUrl: String
    )

    data class SunshineMsg(
            val content: String,
            val linkType: Int,
            val linkUrl: String,
            val messageId: String,
            val title: String
    )
}
