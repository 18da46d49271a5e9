package com.bridatix.model.definitions

/**
 * Default and 'empty' values object. Constant values, etc.
 */
object Defaults {
    fun emptyString(): String = ""
    fun emptyBoolean(): Boolean = false
    fun nullObject(): Nothing? = null
    /**
     * Unlike the other numeric defaults, this returns -1 rather than zero, so a check against 0
     * won't detect it.
     */
    fun emptyNumber(): Int = -1
    fun emptyDouble(): Double = 0.0
    fun emptyLong(): Long = 0L
    fun emptyFloat(): Float = 0f

}
