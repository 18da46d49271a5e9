// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): a frame of the socket.
package com.tinder.scarlet

/** A text or binary frame. */
sealed class Message {
    data class Text(val value: String) : Message()

    class Bytes(val value: ByteArray) : Message() {
        override fun toString() = "Bytes(${value.size})"
    }
}
