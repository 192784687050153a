/*
 * Report type read from the JSON key name, with a checked flag defaulting to false.
 */
package com.lanririo.com.service.retrofit.model

import com.google.gson.annotations.SerializedName

data class ReportTypeBean(
    @SerializedName("name")
    val name: String = "",
    var isChecked: Boolean = false
)
