/*
 * Wraps a nullable call response as a callback that hands its phone number, when present, to the
 * activity's customer-care call.
 */
package com.bridatix.passenger.ui.tripstarted

import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.passenger.ext.callCustomerCare

class CustomerCareCallHandler(
    private val model: CallResponseModel?,
    private val activity: TripStartedActivity,
) : () -> Unit {
    override fun invoke() {
        model?.phoneNumber?.let {
            activity.callCustomerCare(it)
        }
    }
}
