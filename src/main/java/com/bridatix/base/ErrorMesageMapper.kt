/*
 * Turns an ErrorType into the app's reaction inside any ComponentActivity: an alert, a yes/no
 * dialog, a screen opened by class name, a forced sign-out, or ending the active ride. The one
 * extension function first picks a string resource, then branches on the type. Several branches
 * read the CommonLocalData singleton to choose texts or targets. Work placed in dialog callbacks
 * runs only after the user dismisses or answers, so navigation and finish() happen later than the
 * call itself. Types without their own branch, and null, get a generic alert built from their
 * resource.
 */
package com.bridatix.base

import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.ext.killActiveRide
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.killUser
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.marti.ui.activities.signin.LoginActivity
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys

fun ComponentActivity.handleMessage(type: ErrorType?) {
    // The UNDEFINED_EXCEPTION fallback applies only when type is null; a non-null type keeps its
    // own resId, so the branches that use resId!! rely on that type having a resource.
    val resId = type?.resId ?: ErrorType.UNDEFINED_EXCEPTION.resId!!
    // Lazy, so the singleton is fetched only by branches that read localData; other branches call
    // getInstance() directly.
    val localData by lazy { CommonLocalData.getInstance() }
    when (type) {

        ErrorType.DISABLED_USER -> {
            // Sign-out is deferred to the alert callback, so the user sees the reason before being
            // sent to LoginActivity.
            KtxUtils.showAlert(
                this,
                getString(R.string.disable_user_alert_title),
                getString(R.string.disable_user_alert_content)
            ) {
                killUser(LoginActivity::class.java)
            }
        }

        ErrorType.INVALID_RIDE -> {
            // Ends the active ride with no dialog from this function.
            killActiveRide()
        }

        ErrorType.LICENCE_NOT_REVIEWED_YET -> {
            KtxUtils.showAlert(
                this,
                message = getString(resId!!)
            )
        }

        ErrorType.RESTRICTED_DESTINATION_ZONE -> {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.RESTRICTED_DESTINATION_ZONE)
            ) {
                // Read when the alert is dismissed, not when it is shown, so the activity stays
                // open only if a stops change is in progress at that moment.
                if (!CommonLocalData.getInstance().isInStopsChange){
                    finish()
                }
            }
        }

        ErrorType.LICENCE_NOT_VERIFIED -> {
            KtxUtils.showConfirmAlert(
                this,
                message = getString(R.string.moped_driver_licence_reject_confirm_message)
            ) {
                // Only a positive answer (it == true) navigates; the target is resolved at runtime
                // from its class name.
                if (it) navigateToReflection("com.bridatix.moped.ui.driverlicence.uploadlicence.UploadLicenceActivity")
            }
        }

        ErrorType.LICENCE_NO_UPLOAD -> {
            KtxUtils.showAlert(
                this,
                message = getString(resId!!)
            ) {
                // Unlike LICENCE_NOT_VERIFIED, the user gets no choice here: dismissing the alert
                // always opens the upload screen.
                navigateToReflection("com.bridatix.moped.ui.driverlicence.uploadlicence.UploadLicenceActivity")
            }
        }

        ErrorType.INVALID_USER -> {
            killUser(LoginActivity::class.java)
        }

        // These types get no reaction at all, not even the generic alert from the else branch.
        ErrorType.INVALID_TRIP -> {

        }

        ErrorType.CUSTOMER_HAS_SUBSCRIPTION_ERROR -> {

        }

        ErrorType.AUTHORIZATION_ERROR -> {
            killUser(LoginActivity::class.java)
        }

        ErrorType.ABG_PAY_DEBT -> {
            KtxUtils.showConfirmAlert(
                this,
                positiveButtonText = getString(R.string.btn_pay_debt),
                negativeButtonText = getString(R.string.dialog_cancel),
                message = getString(resId!!)
            ) {
                // The extra isCameFromAbg = true is passed to the debt screen only on
                // confirmation.
                if (it) navigateToReflection(
                    "com.bridatix.commonui.activity.debt.PayDebtActivity",
                    bundleOf("isCameFromAbg" to true)
                )
            }
        }

        ErrorType.BOOKING_NOT_FOUND -> {
            // The cancellation alert is shown unless KtxUtils.alert is already showing.
            val alert = KtxUtils.alert
            // Taxi context holds if either the taxi flag or the TAXI business type is set; it
            // selects the t-prefixed cancellation text, while the navigation that follows is
            // identical in both branches.
            if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI) {
                if (alert?.isShowing != true) {
                        KtxUtils.showAlert(
                            this,
                            message = PoKeys.tBookingHasBeenCancelled.value
                        ) {
                            // A missing passengerConfig counts as false and opens
                            // PassengerMainOldActivity; CLEAR_TOP with NEW_TASK reuses an existing
                            // instance of the target and drops the screens above it.
                            if (CommonLocalData.getInstance().passengerConfig?.isTagMainMapview == true) {
                                navigateToReflection(
                                    "com.bridatix.passenger.ui.main.PassengerMainActivity",
                                    options = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            } else {
                                navigateToReflection(
                                    "com.bridatix.passenger.ui.main.PassengerMainOldActivity",
                                    options = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            }
                        }
                    }
            } else {
                if (alert?.isShowing != true) {
                        KtxUtils.showAlert(
                            this,
                            message = PoKeys.BookingHasBeenCancelled.value
                        ) {
                            if (CommonLocalData.getInstance().passengerConfig?.isTagMainMapview == true) {
                                navigateToReflection(
                                    "com.bridatix.passenger.ui.main.PassengerMainActivity",
                                    options = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            } else {
                                navigateToReflection(
                                    "com.bridatix.passenger.ui.main.PassengerMainOldActivity",
                                    options = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            }
                        }
                    }
            }
        }

        ErrorType.NO_CC_FOUND -> {
        }

        ErrorType.NOT_ENOUGH_WALLET_BALANCE -> {
            KtxUtils.showConfirmAlert(
                this,
                positiveButtonText = getString(R.string.load_balance),
                negativeButtonText = getString(R.string.cancel),
                message = getString(
                    R.string.fraud_check_rules_msg,
                    CommonLocalData.getInstance().config?.rideStartWalletThreshold ?: 0f
                )
            ) {
                if (it) navigateToReflection("com.bridatix.commonui.activity.wallet.loadbalance.LoadBalanceActivity")
            }
        }

        ErrorType.WALLET_INSUFFICIENT_BALANCE -> {
        }

        ErrorType.USER_UNDER_AGE -> {
            // Uses the same taxi test as BOOKING_NOT_FOUND to pick between two localized texts.
            if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI) KtxUtils.showAlert(
                this,
                message = PoKeys.tUserUnderAge.value
            ) else KtxUtils.showAlert(this, message = PoKeys.TagUserUnderAgeErrorMessage.value)
        }

        ErrorType.USER_BLOCKED -> {
            KtxUtils.showAlert(this, message = PoKeys.TagUserBlockedErrorMessage.value)
        }

        ErrorType.MASTERPASS_REQUIRED -> KtxUtils.showAlert(
            this, message = PoKeys.MASTERPASS_REQUIRED.value
        ) { navigateToReflection("com.bridatix.commonui.activity.payment.CreditCardListActivity") }

        ErrorType.MUST_SELECT_MASTERPASS -> {
            KtxUtils.showAlert(this, message = PoKeys.MUST_SELECT_MASTERPASS.value)
        }

        ErrorType.CONNECTION_TIME_OUT -> {
            KtxUtils.showAlert(this, message = getString(resId!!)) {
                // Checked after dismissal, so the location screen opens only if a trip screen is
                // available at that time.
                if (localData.tripScreenAvailable) {
                    navigateToReflection("com.bridatix.passenger.ui.selectlocation.SelectLocationActivity")
                }
            }
        }

        ErrorType.THIS_IS_NOT_THE_MARTI_YOU_ARE_LOOKING_FOR ->{
            // Only records the event with both loggers; no dialog is shown.
            val types = EventTypes.RIDE_WRONG_OPEN
            Utils.logEvent(this, types)
            Utils.insiderLog(types)
        }


        else -> {
            // Reached for null and for every type not listed above.
            Log.e("errMsg",type.toString())
            val errMessage = getString(resId!!)
            // Returns silently only when the text is empty and the type is SUCCESS; SUCCESS with
            // non-empty text still shows an alert, and any other type shows one even with empty
            // text.
            if(errMessage.isEmpty() && type == ErrorType.SUCCESS) return
            KtxUtils.showAlert(
                this,
                message = errMessage
            )
        }
    }
}
