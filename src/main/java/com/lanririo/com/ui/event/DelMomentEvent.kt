package com.lanririo.com.ui.event

/**
 * 圈子动态删除
 */
data class DelMomentEvent(val momentId: String)
