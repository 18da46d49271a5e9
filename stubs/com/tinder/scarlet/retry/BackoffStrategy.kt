// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): how long to wait before reconnecting.
package com.tinder.scarlet.retry

/** The wait before reconnect attempt [retryCount] (from 0). */
interface BackoffStrategy {
    fun backoffDurationMillisAt(retryCount: Int): Long
}

/** The same wait, [durationMillis], before every reconnect attempt. */
class LinearBackoffStrategy(private val durationMillis: Long) : BackoffStrategy {
    override fun backoffDurationMillisAt(retryCount: Int): Long = durationMillis
}
