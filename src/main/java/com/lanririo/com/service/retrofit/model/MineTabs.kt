/*
 * Describes one tab and its count; defaults allow empty construction, and only isChecked is
 * mutable.
 */
package com.lanririo.com.service.retrofit.model

import com.google.gson.annotations.SerializedName

data class MineTabs(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("tabId")
        val tabId: String="",
        @SerializedName("tabName")
        val tabName: String="",
        var isChecked: Boolean = false
)
