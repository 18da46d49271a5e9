/*
 * Links a message id to the optional temporaryId string that Message also carries.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class MessageSentData(
    val messageId: Int,
    val temporaryId: String?
)
