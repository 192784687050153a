/*
 * Gson reads getRawType and getActualTypeArguments, so passing
 * ParameterizedTypeImpl(Foo::class.java) to GsonUtils.fromJson yields a List of Foo.
 */
package com.lanririo.com.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * List<clazz> 的类型，供 Gson 解析列表使用
 */
class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}
