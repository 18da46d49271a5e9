// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): why a connection closes.
package com.tinder.scarlet.websocket

/** The close code and reason of a connection. */
data class ShutdownReason(val code: Int, val reason: String) {
    companion object {
        @JvmField
        val GRACEFUL = ShutdownReason(1000, "Normal closure")
    }
}
