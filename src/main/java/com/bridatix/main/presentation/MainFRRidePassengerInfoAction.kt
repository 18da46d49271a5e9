/*
 * Turns MainVM into a () -> Unit callback that forwards to passengerInfo.
 */
package com.bridatix.main.presentation

internal class MainFRRidePassengerInfoAction(
    private val receiver: MainVM,
) : () -> Unit {
    override fun invoke() {
        receiver.passengerInfo()
    }
}
