/*
 * Runs flushAndSend(true) and then clears the booking ETA state.
 */
package com.bridatix.trip.presentation

suspend fun TripVM.socketIncomingFlushAndClear() {
    flushAndSend(true)
    clearBookingEtaState()
}
