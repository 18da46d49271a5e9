/*
 * Lists the ride error types the client recognises, each with the key searched for in server error
 * messages, a dialog key and the endpoint names where that error counts. The companion lookups
 * scan values() in declaration order and return the first match, so when two entries both apply,
 * the one declared earlier wins.
 */
package com.bridatix.reservation

/**
 * errorKey is matched as a substring of the message by getErrorForEndpoint and exactly by
 * fromErrorKey; endpoints hold bare names such as "start", not full paths.
 */
enum class RideErrorType(
    val errorKey: String,
    val dialogKey: String,
    val endpoints: List<String>
) {
    CUSTOMER_HAS_DEBT(
        "CUSTOMER_HAS_DEBT",
        "rideCustomerHasDebt",
        listOf("checkBeforeRide", "checkBeforeReservation", "updateMyProfile", "subscribe")
    ),

    /**
     * SCOOTER_NOT_FOUND and INVALID_RIDE list the same fourteen endpoints; a message holding both
     * keys resolves to SCOOTER_NOT_FOUND because it is declared first.
     */
    SCOOTER_NOT_FOUND(
        "SCOOTER_NOT_FOUND",
        "rideScooterNotFound",
        listOf(
            "iotUnlock",
            "rideStartChecklist",
            "rentalAgreementGenerator",
            "checkAvailableForRide",
            "checkBeforeRide",
            "checkBeforeReservation",
            "reservationStart",
            "reservationPaymentPreview",
            "topCaseUnlock",
            "start",
            "status",
            "scooterDetail",
            "review",
            "end"
        )
    ),

    LOW_BATTERY(
        "LOW_BATTERY",
        "rideLowBattery",
        listOf("checkAvailableForRide", "start", "reservationStart")
    ),

    NOT_SUFFICIENT_FUNDS(
        "NOT_SUFFICIENT_FUNDS",
        "rideNotSufficientFunds",
        listOf("getVehicleStatus", "checkAvailableForRide", "start", "reservationStart")
    ),

    SCOOTER_UNAVAILABLE(
        "SCOOTER_UNAVAILABLE",
        "rideScooterUnavailable",
        listOf("checkAvailableForRide", "start", "reservationStart")
    ),

    BAD_LOCATION(
        "BAD_LOCATION",
        "rideBadLocation",
        listOf("checkBeforeRide", "start")
    ),
    ID_NOT_VERIFIED(
        "ID_NOT_VERIFIED", "idNotVerified",
        listOf("checkBeforeRide", "reservationStart")
    ),
    LICENCE_NO_UPLOAD(
        "LICENCE_NO_UPLOAD", "licenceNoUpload",
        listOf("checkBeforeRide", "checkBeforeReservation", "checkAvailableForRide")
    ),
    LICENCE_NOT_VERIFIED(
        "LICENCE_NOT_VERIFIED", "licenceNotVerified",
        listOf("checkBeforeRide", "checkBeforeReservation", "checkAvailableForRide")
    ),

    CC_FAILED(
        "CC_FAILED", "ccFailedError",
        listOf("end", "start", "checkBeforeRide", "reservationStart", "checkAvailableForRide")
    ),

    /**
     * NO_CC_FOUND covers every endpoint of CC_FAILED plus checkBeforeReservation.
     */
    NO_CC_FOUND(
        "NO_CC_FOUND", "noCCFoundError",
        listOf(
            "end",
            "start", "checkBeforeRide", "reservationStart", "checkAvailableForRide",
            "checkBeforeReservation"
        )
    ),

    TOP_CASE_NOT_LOCKED(
        "TOP_CASE_NOT_LOCKED", "topCaseNotLocked",
        listOf("rideEndChecklist", "checkRideEnd")
    ),

    /**
     * checkRideEnd is the only endpoint for NOT_IN_FENCE and HELMET_NOT_LOCKED, and one of two for
     * TOP_CASE_NOT_LOCKED.
     */
    NOT_IN_FENCE(
        "NOT_IN_FENCE", "rideNotInFence",
        listOf("checkRideEnd")
    ),

    INVALID_RIDE(
        "INVALID_RIDE",
        "invalidRide", listOf(
            "iotUnlock",
            "rideStartChecklist",
            "rentalAgreementGenerator",
            "checkAvailableForRide",
            "checkBeforeRide",
            "checkBeforeReservation",
            "reservationStart",
            "reservationPaymentPreview",
            "topCaseUnlock",
            "start",
            "status",
            "scooterDetail",
            "review",
            "end"
        )
    ),

    HELMET_NOT_LOCKED(
        "HELMET_NOT_LOCKED", "helmetNotLocked",
        listOf("checkRideEnd")
    ),
    THIS_IS_NOT_THE_MARTI_YOU_ARE_LOOKING_FOR(
        "THIS_IS_NOT_THE_MARTI_YOU_ARE_LOOKING_FOR",
        "rideThisIsNotTheMartiYouAreLookingFor",
        listOf("checkAvailableForRide", "start")
    ),

    /**
     * These last two entries reuse their errorKey as their dialogKey.
     */
    NO_RECURRING_PAYMENT_INSTRUCTION_FOUND(
        "NO_RECURRING_PAYMENT_INSTRUCTION_FOUND",
        "NO_RECURRING_PAYMENT_INSTRUCTION_FOUND",
        listOf("start")
    ),
    WALLET_INSUFFICIENT_BALANCE(
        "WALLET_INSUFFICIENT_BALANCE",
        "WALLET_INSUFFICIENT_BALANCE",
        listOf("end")
    );

    companion object {
        /**
         * Exact, case-sensitive comparison; a null key matches nothing, since every errorKey is
         * non-null, and so returns null.
         */
        fun fromErrorKey(errorKey: String?): RideErrorType? {
            return values().firstOrNull { it.errorKey == errorKey }
        }

        /**
         * An entry matches only if endpoint is in its list and the message contains its errorKey;
         * a null message makes the safe call yield null, which fails the == true test, so the
         * result is null. Example: ("checkRideEnd", "error: NOT_IN_FENCE") returns NOT_IN_FENCE,
         * since TOP_CASE_NOT_LOCKED, the earlier entry listing that endpoint, has a key not in the
         * message.
         */
        fun getErrorForEndpoint(endpoint: String, errorMessage: String?): RideErrorType? {
            return values().firstOrNull { errorType ->
                errorType.endpoints.contains(endpoint) &&
                        errorMessage?.contains(errorType.errorKey) == true
            }
        }
    }
}
