/*
 * Returns the runtime class's simple name, so subclasses report their own name.
 */
package com.lanririo.com.utils.extension

val Any.classTAG: String
    get() = this.javaClass.simpleName
