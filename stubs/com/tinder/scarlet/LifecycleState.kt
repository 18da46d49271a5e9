// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): whether the socket should be connected.
package com.tinder.scarlet

/** Whether the connection should be open: [Started] opens it, [Stopped] closes it. */
enum class LifecycleState {
    Started,
    Stopped
}
