/*
 * Returns fixed fallback values for missing data; the Int fallback is -1, while the other numeric
 * ones are zero.
 */
package com.bridatix.base.utils

object Defaults {
    fun emptyString(): String = ""

    fun emptyNumber(): Int = -1
    fun emptyDouble(): Double = 0.0
    fun emptyFloat(): Float = 0.0f
    fun emptyLong(): Long = 0L
    fun emptyBoolean(): Boolean = false

    fun nullObject(): Nothing? = null
}
