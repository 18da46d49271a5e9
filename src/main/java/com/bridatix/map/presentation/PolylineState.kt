/*
 * Outcome of drawing a route polyline: idle, succeeded, or failed with a message.
 */
package com.bridatix.map.presentation

sealed class PolylineState {
    object Idle : PolylineState()
    object Success : PolylineState()
    data class Error(val message: String) : PolylineState()
}
