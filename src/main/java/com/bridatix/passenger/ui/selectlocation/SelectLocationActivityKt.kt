/*
 * Reports whether a string has no characters or only whitespace.
 */
package com.bridatix.passenger.ui.selectlocation

internal fun String.isEmptyOrBlank(): Boolean {
    return this.isEmpty() || isBlank()
}
