/*
 * Declares the socket operations the use cases and lifecycle observer rely on: connecting, sending
 * outgoing commands, registering event and incoming-command callbacks, disconnecting and
 * reconnecting.
 */
package com.bridatix.network.socket.domain.repository

import com.bridatix.network.socket.domain.entity.SocketCommand

interface SocketRepository {
    fun connect()
    fun send(command: SocketCommand.Outgoing)
    fun setListener(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onMessageReceived: (SocketCommand.Incoming) -> Unit,
        onFailure: (Throwable) -> Unit
    )
    fun setLiveActivityListener(listener: ((SocketCommand.Incoming) -> Unit)?)
    fun disconnect()
    fun reconnect()
}
