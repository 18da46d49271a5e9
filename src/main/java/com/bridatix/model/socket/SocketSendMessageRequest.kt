/*
 * Carries a socket message that defaults to the NOOP command and an empty JSON payload.
 */
package com.bridatix.model.socket

import com.google.gson.JsonObject
import com.bridatix.passenger.enums.WebSocketCommands

data class SocketSendMessageRequest(
    var token: String = "",
    val to: String = "",
    val command: String = WebSocketCommands.NOOP,
    val data: JsonObject = JsonObject()
)
