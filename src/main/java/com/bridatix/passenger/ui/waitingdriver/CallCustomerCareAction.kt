/*
 * Action that dials the phone number carried by a CallResponseModel, using callCustomerCare on the
 * activity.
 */
package com.bridatix.passenger.ui.waitingdriver

import android.util.Log
import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.passenger.ext.callCustomerCare

class CallCustomerCareAction(
    private val activity: WaitingDriverActivity,
    private val model: CallResponseModel,
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            try {
                // The !! throws NullPointerException when phoneNumber is null. Only
                // SecurityException is caught and logged under the PermissionRequired tag.
                callCustomerCare(model.phoneNumber!!)
            } catch (exception: SecurityException) {
                Log.e("PermissionRequired", exception.message.toString(), exception)
            }
        }
    }
}
