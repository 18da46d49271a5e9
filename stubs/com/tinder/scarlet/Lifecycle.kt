// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): the source of lifecycle states.
package com.tinder.scarlet

/** Tells its observers the current [LifecycleState] and each later one. */
interface Lifecycle {
    fun observe(observer: (LifecycleState) -> Unit)
}
