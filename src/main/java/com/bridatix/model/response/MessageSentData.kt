/*
 * Pairs a sent message's integer id with an optional temporary id.
 */
package com.bridatix.model.response

data class MessageSentData(
    val messageId: Int,
    val temporaryId: String?,
)
