/*
 * Declares a Scarlet WebSocket API: send pushes an outgoing command, and the two flows deliver
 * decoded incoming commands and connection lifecycle events.
 */
package com.bridatix.domain.api

import com.bridatix.model.response.SocketCommand
import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

import kotlinx.coroutines.flow.Flow

interface ScarletService {
    @Send
    fun send(data: SocketCommand.Outgoing): Boolean

    @Receive
    fun dataObserver(): Flow<SocketCommand.Incoming>

    @Receive
    fun socketEvents(): Flow<WebSocketEvent>
}
