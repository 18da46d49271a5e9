/*
 * Starts booking info loading, incoming socket handling and notification observing, in that order.
 */
package com.bridatix.dispatch

internal fun DispatchVM.initializeDispatchState() {
    getBookingInfo()
    socketIncoming()
    observeNotifications()
}
