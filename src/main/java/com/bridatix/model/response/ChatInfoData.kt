/*
 * Carries a chat's messages, possibly null, with its unread-message count.
 */
package com.bridatix.model.response

data class ChatInfoData(
    val messages: List<Message>?,
    val unreadCount: Int,
)
