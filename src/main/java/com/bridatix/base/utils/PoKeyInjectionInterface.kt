/*
 * Declares one hook that maps a PoKey string to another string, supplied by implementers.
 */
package com.bridatix.base.utils

/**
 * @suppress
 */
interface PoKeyInjectionInterface {
    fun getPoKey(poKey:String): String
}
