/*
 * Carries a member's profile fields, each declared as a non-null String.
 */
package com.lanririo.com.service.retrofit.model

data class MemberInfoModel (
        val birthDate: String,
        val customerIcon: String,
        val cv: String,
        val gender: String,
        val name: String,
        val nickName: String
)
