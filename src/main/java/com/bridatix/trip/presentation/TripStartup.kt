/*
 * When a trip session starts, calls resetYolbilState, socketIncoming and startForegroundSync, in
 * that order.
 */
package com.bridatix.trip.presentation

fun TripVM.startSession() {
    resetYolbilState()
    socketIncoming()
    startForegroundSync()
}
