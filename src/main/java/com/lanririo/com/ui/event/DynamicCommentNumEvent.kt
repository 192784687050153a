package com.lanririo.com.ui.event

/**
 * 圈子评论数变化
 */
data class DynamicCommentNumEvent(val id: String, val num: String)
