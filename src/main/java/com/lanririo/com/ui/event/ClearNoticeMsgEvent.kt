package com.lanririo.com.ui.event

/**
 * 清理通知消息
 */
class ClearNoticeMsgEvent
