/*
 * Holds one chat message; id and temporaryId default to null, and read, send and report default to
 * false.
 */
package com.bridatix.model.response

data class Message(
    val sender: Int,
    val message: String,
    val createdDate: String,
    val id: Int? = null,
    val read: Boolean = false,
    val send: Boolean = false,
    val report: Boolean = false,
    val temporaryId: String? = null,
)
