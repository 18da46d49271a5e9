/*
 * On an unknown error, asks the activity to cancel the trip.
 */
package com.bridatix.passenger.ui.booking

private class UnknownErrorAction(
    private val activity: TripConfirmActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestCancelTrip()
    }
}
