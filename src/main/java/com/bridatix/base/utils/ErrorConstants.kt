/*
 * Holds the error codes as string constants, grouped by feature area under heading comments. Each
 * value is exactly its own constant name, so matching a code received as text is a plain string
 * equality against these values. Being `const val` in an object, they are compile-time constants,
 * so they can also serve as `when` branch labels.
 */
package com.bridatix.base.utils

// Constants for each error code
object ErrorConstants {
    // Common Errors
    const val INVALID_TOKEN = "INVALID_TOKEN"
    const val ID_NOT_VERIFIED = "ID_NOT_VERIFIED"
    const val CUSTOMER_NOT_FOUND = "CUSTOMER_NOT_FOUND"
    const val STOP_EXCEEDED_LIMIT = "STOP_EXCEEDED_LIMIT"
    const val RESTRICTED_DESTINATION_ZONE = "RESTRICTED_DESTINATION_ZONE"
    const val NO_CC_FOUND = "NO_CC_FOUND"
    const val CC_FAILED = "CC_FAILED"
    /**
     * AUTHORIZATION_ERROR, INVALID_USER and UNAUTHORIZED are three separate strings, so a check
     * for one of them never matches the others.
     */
    const val AUTHORIZATION_ERROR = "AUTHORIZATION_ERROR"
    const val INVALID_USER = "INVALID_USER"
    const val UNAUTHORIZED = "UNAUTHORIZED"

    // Booking Errors
    const val NO_AVAILABLE_DRIVER = "NO_AVAILABLE_DRIVER"
    const val NO_SERVICE_AVAILABLE = "NO_SERVICE_AVAILABLE"
    const val SEARCH_ALREADY_CANCELLED = "SEARCH_ALREADY_CANCELLED"
    const val INVALID_TRIP = "INVALID_TRIP"

    // Campaign Errors
    const val CAMPAIGN_NOT_FOUND = "CAMPAIGN_NOT_FOUND"
    const val FIRST_TOPUP_REQUIRED = "FIRST_TOPUP_REQUIRED"
    const val INVALID_PACKAGE_PRICE = "INVALID_PACKAGE_PRICE"
    const val INVALID_TOPUP_AMOUNT = "INVALID_TOPUP_AMOUNT"

    // Transfer Errors
    const val MAX_TRANSFER_LIMIT_REACHED = "MAX_TRANSFER_LIMIT_REACHED"
    const val SENDER_AND_RECEIVER_ARE_SAME = "SENDER_AND_RECEIVER_ARE_SAME"
    const val INSUFFICIENT_SENDER_BALANCE = "INSUFFICIENT_SENDER_BALANCE"

    // Reservation Errors
    const val RESERVATION_DATE_TOO_EARLY = "RESERVATION_DATE_TOO_EARLY"
    const val RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE = "RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE"
    /**
     * The "X" appears only in the name; the string value holds no actual minute count.
     */
    const val RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW = "RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW"
    const val RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART = "RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART"
    const val RESERVATION_CANNOT_BE_CANCELLED_DURING_DISPATCH = "RESERVATION_CANNOT_BE_CANCELLED_DURING_DISPATCH"
    /**
     * These two cancel-limit codes differ only by the word EXCEEDED, so each comparison must use
     * the exact one it means.
     */
    const val PASSENGER_BOOKING_CANCEL_LIMIT = "PASSENGER_BOOKING_CANCEL_LIMIT"
    const val PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT = "PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT"
    /**
     * These transfer scheduling codes sit under the reservation heading, apart from the transfer
     * balance codes above, and mirror the reservation codes one for one.
     */
    const val TRANSFERS_MUST_BE_AT_LEAST_X_HOURS_APART = "TRANSFERS_MUST_BE_AT_LEAST_X_HOURS_APART"
    const val TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE = "TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE"
    const val TRANSFER_DATE_TOO_EARLY = "TRANSFER_DATE_TOO_EARLY"
    const val TRANSFER_DATE_TOO_FAR_IN_THE_FUTURE = "TRANSFER_DATE_TOO_FAR_IN_THE_FUTURE"
    const val TRANSFER_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW = "TRANSFER_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW"
    const val TRANSFER_CANNOT_BE_CANCELLED_DURING_DISPATCH = "TRANSFER_CANNOT_BE_CANCELLED_DURING_DISPATCH"

    // Route Errors
    const val ROUTE_EMPTY = "ROUTE_EMPTY"

    // Validation Errors
    const val MISSING_PARAMETERS = "MISSING_PARAMETERS"
    /**
     * BOOKING_NOT_FOUND is grouped with validation errors rather than booking errors.
     */
    const val BOOKING_NOT_FOUND = "BOOKING_NOT_FOUND"
    const val RESERVATION_IS_NOT_EDITABLE = "RESERVATION_IS_NOT_EDITABLE"
    const val TRANSFER_IS_NOT_EDITABLE = "TRANSFER_IS_NOT_EDITABLE"

    // Default/Unknown Error
    const val UNKNOWN_ERROR = "UNKNOWN_ERROR"

    /**
     * NO_INTERNET_CONNECTION sits outside every heading group, after the default UNKNOWN_ERROR.
     */
    const val NO_INTERNET_CONNECTION = "NO_INTERNET_CONNECTION"
}
