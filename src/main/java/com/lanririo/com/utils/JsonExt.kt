package com.lanririo.com.utils

/**
 * 对象转 JSON 字符串
 */
fun Any?.toJson(): String = GsonUtils.INSTANCE.toJson(this)
