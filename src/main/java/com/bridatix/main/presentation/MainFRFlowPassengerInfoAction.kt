/*
 * Adapts MainVM into a no-argument callback that calls passengerInfo.
 */
package com.bridatix.main.presentation

internal class MainFRFlowPassengerInfoAction(
    private val receiver: MainVM,
) : () -> Unit {
    override fun invoke() {
        receiver.passengerInfo()
    }
}
