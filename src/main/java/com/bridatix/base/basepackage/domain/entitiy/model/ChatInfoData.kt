/*
 * Pairs an optional list of chat messages with a count of unread ones.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ChatInfoData(
    val messages: List<Message>?,
    val unreadCount: Int
)
