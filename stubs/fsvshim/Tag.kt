// TEMPORARY build shim of helper foundation-service (only in its private build; deleted before it reports)
package com.lanririo.com.utils.extension
fun getClassTAG(any: Any): String = any.javaClass.simpleName
