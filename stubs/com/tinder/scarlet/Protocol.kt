// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): the transport a Scarlet connection runs over.
package com.tinder.scarlet

import com.tinder.scarlet.websocket.WebSocketEvent

/** Opens connections and reports their events. */
interface Protocol {
    fun open(listener: (WebSocketEvent) -> Unit): Channel

    /** One open connection. */
    interface Channel {
        fun send(message: Message): Boolean

        /** Closes gracefully. */
        fun close()

        /** Drops the connection at once. */
        fun cancel()
    }
}
