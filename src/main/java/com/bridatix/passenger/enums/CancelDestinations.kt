/*
 * Names three screens a cancellation can lead back to.
 */
package com.bridatix.passenger.enums

enum class CancelDestinations {
    PASSENGER_MAIN,
    BOOKING_CONFIRM,
    SELECT_LOCATION
}
