/*
 * Holds a socket message whose fields all default to null; its data is untyped.
 */
package com.bridatix.model.response

data class SocketResponse(
    val to: String? = null,
    val token: String? = null,
    val command: String? = null,
    val data: Any? = null
)
