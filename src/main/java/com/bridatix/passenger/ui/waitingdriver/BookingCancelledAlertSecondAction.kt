/*
 * Navigation action with the same branches as BookingCancelledAlertFirstAction. It maps a
 * CancelDestinations value to the active booking screen, the search screen or
 * PassengerMainActivity, and forwards localData.isTaxiClicked. Any other value ends with no
 * navigation.
 */
package com.bridatix.passenger.ui.waitingdriver

import android.content.Intent
import androidx.core.os.bundleOf
import com.bridatix.passenger.enums.CancelDestinations
import com.bridatix.passenger.ext.navigateToActiveBooking
import com.bridatix.passenger.ext.navigateToSearchActivity
import com.bridatix.passenger.ui.main.PassengerMainActivity

class BookingCancelledAlertSecondAction(
    private val destinations: CancelDestinations,
    private val activity: WaitingDriverActivity,
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // Only PASSENGER_MAIN gets an extras bundle. For the other destinations the value is
            // null and unused.
            val bundle = when (destinations) {
                CancelDestinations.PASSENGER_MAIN -> bundleOf(
                    "isCameFromWaitingActivity" to false,
                    "isTaxiClicked" to this.localData.isTaxiClicked,
                )

                else -> null
            }
            when (destinations) {
                CancelDestinations.BOOKING_CONFIRM -> this.navigateToActiveBooking(
                    isTaxiClicked = this.localData.isTaxiClicked,
                )

                // Two fixed true flags go with the taxi flag. Changing their order changes what
                // navigateToSearchActivity receives.
                CancelDestinations.SELECT_LOCATION -> this.navigateToSearchActivity(
                    true,
                    this.localData.isTaxiClicked,
                    true
                )

                CancelDestinations.PASSENGER_MAIN -> {
                    // putExtras runs only when the bundle is non-null, which here is always the
                    // case, because this branch matches PASSENGER_MAIN.
                    val intent = Intent(this, PassengerMainActivity::class.java).apply {
                        bundle?.let { putExtras(it) }
                        // This flag ensures that if the class instance already exists, it will be brought to the front.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                }

                else -> {}
            }
        }
    }
}
