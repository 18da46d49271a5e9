/*
 * Pairs a typing flag with the current text, kept as a String.
 */
package com.bridatix.model.passengermodels

data class TextChangeData(
    val isTyping: Boolean,
    val editable: String
)
