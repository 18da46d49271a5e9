/*
 * Null becomes false, and true or false map to the single letters "T" or "F".
 */
package com.bridatix.base.utils.extensions

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean.toTF(): String {
    return if (this) {
        "T"
    } else {
        "F"
    }
}
