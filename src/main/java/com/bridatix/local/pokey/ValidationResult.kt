/*
 * Outcome of a check: the single Valid object, or Invalid with a message.
 */
package com.bridatix.local.pokey

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val errorMessage: String) : ValidationResult()
}
