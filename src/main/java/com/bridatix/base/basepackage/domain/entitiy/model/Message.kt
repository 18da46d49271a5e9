/*
 * Holds one chat message. Its flags default to false, and only typing can change after creation.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class Message(
    val sender: Int,
    val message: String,
    val createdDate: String,
    val id: Int? = null,
    val read: Boolean = false,
    val send: Boolean = false,
    val report: Boolean = false,
    val temporaryId: String? = null,
    var typing: Boolean = false
)
