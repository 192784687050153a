/*
 * Value holder pairing mobile with oneKeyToken; data class equality compares both.
 */
package com.lanririo.com.service.retrofit.model

data class OneKeyMobileModel(
    val mobile: String,
    val oneKeyToken: String
)
