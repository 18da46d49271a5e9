/*
 * Routes a safety-menu click to its action: sharing the trip location, starting an emergency
 * customer-care call after a CALL_PHONE permission check, or showing a generic error. The location
 * and emergency branches log analytics; the location one writes a stops count into the
 * caller-supplied params map, which is kept and mutated across clicks.
 */
package com.bridatix.passenger.ui.tripstarted

import android.Manifest
import android.util.Log
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.checkAndGrantPermission
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.SafetyClickType
import com.bridatix.passenger.R
import com.bridatix.passenger.ext.callCustomerCare

class SafetyClickHandler(
    private val activity: TripStartedActivity,
    private val params:HashMap<String,String>
) : (SafetyClickType) -> Unit {
    override fun invoke(type: SafetyClickType) {
        when (type) {
            SafetyClickType.LOCATION -> {
                activity.viewModel.getShareLocationData()
                // If stop info is missing, the nullable size stringifies to "null"; with three
                // stops it is "3".
                params["stopsCount"] = activity.viewModel.tripInfoResponse.value?.stopsInfo?.size.toString()
                Utils.logEvent(activity, params, EventTypes.TRIP_SAFETY_SHARE_YOUR_TRIP_BUTTON)

            }

            SafetyClickType.EMERGENCY -> {
                logEvent(activity, EventTypes.TRIP_SAFETY_EMERGENCY_CALL_BUTTON)
                logEvent(activity, EventTypes.TAG_TRIP_HELP, true)
                // Dialing is deferred to this callback, handed to the permission helper together
                // with the activity's phone-permission launcher.
                activity.checkAndGrantPermission(
                    permission = Manifest.permission.CALL_PHONE,
                    launcher = activity.phonePermissionLauncher
                ) {
                    // Uses the passenger trip number key; a SecurityException is logged, not
                    // rethrown.
                    try {
                        activity.callCustomerCare(PoKeys.tag_passenger_trip_cc_phone_number.value)
                    } catch (e: SecurityException) {
                        Log.e("SecurityException", "Permission Denied")
                    }

                }
            }

            else -> {
                KtxUtils.showAlert(activity, message = activity.getString(R.string.SOMETING_WENT_WRONG))
            }
        }
    }
}
