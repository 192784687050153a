/*
 * Describes a menu node by id and key, nesting child nodes recursively.
 */
package com.lanririo.com.service.retrofit.model

data class RedMenuModel(
    val clildList: List<RedMenuModel>,
    val id: String,
    val key: String
)
