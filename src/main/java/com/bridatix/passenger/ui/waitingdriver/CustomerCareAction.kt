/*
 * Action that dials the value of PoKeys.tag_passenger_nontrip_cc_phone_number and, unlike
 * CallCustomerCareAction, needs no model data.
 */
package com.bridatix.passenger.ui.waitingdriver

import com.bridatix.model.enums.PoKeys
import com.bridatix.passenger.ext.callCustomerCare

class CustomerCareAction(
    private val activity: WaitingDriverActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            callCustomerCare(PoKeys.tag_passenger_nontrip_cc_phone_number.value)
        }
    }
}
