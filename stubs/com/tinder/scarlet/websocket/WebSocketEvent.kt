// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): what happens on a connection.
package com.tinder.scarlet.websocket

import com.tinder.scarlet.Message

/** An event of the connection. */
sealed class WebSocketEvent {
    data class OnConnectionOpened<out WEB_SOCKET : Any>(val webSocket: WEB_SOCKET) : WebSocketEvent()

    data class OnMessageReceived(val message: Message) : WebSocketEvent()

    data class OnConnectionClosing(val shutdownReason: ShutdownReason) : WebSocketEvent()

    data class OnConnectionClosed(val shutdownReason: ShutdownReason) : WebSocketEvent()

    data class OnConnectionFailed(val throwable: Throwable) : WebSocketEvent()
}
