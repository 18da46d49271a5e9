/*
 * Routes a failed ride or reservation call to the signal its screen listens for:
 * RideErrorType.getErrorForEndpoint picks a type from the endpoint name and the message text, and
 * handleError sets the matching flow. Callers pass only the flows they care about, so a type whose
 * flow is left null is dropped without effect. A message that matches no type is passed on as raw
 * text.
 */
package com.bridatix.reservation

import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.MutableStateFlow

object RideErrorHandler {

    /**
     * Every flow parameter defaults to null and is written through ?., so a caller may pass any
     * subset; the method returns nothing and keeps no state between calls.
     */
    fun handleError(
        errorMessage: String?,
        endpoint: String,
        customerDebtFlow: MutableStateFlow<Event<Boolean>?>? = null,
        scooterNotFoundFlow: MutableStateFlow<Event<Boolean>?>? = null,
        lowBatteryFlow: MutableStateFlow<Event<Boolean>?>? = null,
        notSufficientFundsFlow: MutableStateFlow<Event<Boolean>?>? = null,
        scooterUnavailableFlow: MutableStateFlow<Event<Boolean>?>? = null,
        badLocationFlow: MutableStateFlow<Event<Boolean>?>? = null,
        notTheMartiYouAreLookingFor: MutableStateFlow<Event<Boolean>?>? = null,
        baseErrorStateFlow: MutableStateFlow<String?>? = null,
        idNotVerifiedFlow: MutableStateFlow<Event<Boolean>?>? = null,
        licenceNoUploadFlow: MutableStateFlow<Event<Boolean>?>? = null,
        ccFailedErrorFlow: MutableStateFlow<Event<Boolean>?>? = null,
        noCcFoundFlow: MutableStateFlow<Event<Boolean>?>? = null,
        notInFence: MutableStateFlow<Event<Boolean>?>? = null,
        topCaseNotLocked: MutableStateFlow<Event<Boolean>?>? = null,
        invalidRide: MutableStateFlow<Event<Boolean>?>? = null,
        helmetNotLocket: MutableStateFlow<Event<Boolean>?>? = null,
        noRecurringPaymentInstructionFound: MutableStateFlow<Event<Boolean>?>? = null,
        walletInsufficientBalance: MutableStateFlow<Event<Boolean>?>? = null
    ) {
        // For example, endpoint "start" with a message containing "LOW_BATTERY" resolves to
        // LOW_BATTERY and sets lowBatteryFlow to Event(true); the same message from "checkRideEnd"
        // resolves to null, because LOW_BATTERY does not list that endpoint.
        when (RideErrorType.getErrorForEndpoint(endpoint, errorMessage)) {
            RideErrorType.CUSTOMER_HAS_DEBT -> customerDebtFlow?.value = Event(true)
            RideErrorType.SCOOTER_NOT_FOUND -> scooterNotFoundFlow?.value = Event(true)
            RideErrorType.LOW_BATTERY -> lowBatteryFlow?.value = Event(true)
            RideErrorType.NOT_SUFFICIENT_FUNDS -> notSufficientFundsFlow?.value = Event(true)
            RideErrorType.SCOOTER_UNAVAILABLE -> scooterUnavailableFlow?.value = Event(true)
            RideErrorType.BAD_LOCATION -> badLocationFlow?.value = Event(true)
            RideErrorType.THIS_IS_NOT_THE_MARTI_YOU_ARE_LOOKING_FOR -> notTheMartiYouAreLookingFor?.value =
                Event(true)

            RideErrorType.ID_NOT_VERIFIED -> idNotVerifiedFlow?.value = Event(true)
            // Both licence types share one flow, so its observers cannot tell a missing upload
            // from an unverified licence.
            RideErrorType.LICENCE_NO_UPLOAD,
            RideErrorType.LICENCE_NOT_VERIFIED -> licenceNoUploadFlow?.value = Event(true)

            RideErrorType.CC_FAILED -> ccFailedErrorFlow?.value = Event(true)
            RideErrorType.NO_CC_FOUND -> noCcFoundFlow?.value = Event(true)
            RideErrorType.NOT_IN_FENCE -> notInFence?.value = Event(true)
            RideErrorType.TOP_CASE_NOT_LOCKED -> topCaseNotLocked?.value = Event(true)
            RideErrorType.INVALID_RIDE -> invalidRide?.value = Event(true)
            RideErrorType.HELMET_NOT_LOCKED -> helmetNotLocket?.value = Event(true)
            RideErrorType.NO_RECURRING_PAYMENT_INSTRUCTION_FOUND -> noRecurringPaymentInstructionFound?.value =
                Event(true)

            RideErrorType.WALLET_INSUFFICIENT_BALANCE -> walletInsufficientBalance?.value =
                Event(true)

            // null means no type matched, which includes a null errorMessage; the raw message,
            // possibly null, is written to baseErrorStateFlow.
            null -> baseErrorStateFlow?.value = errorMessage
        }
    }
}
