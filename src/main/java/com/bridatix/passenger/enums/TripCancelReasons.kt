/*
 * Two reasons a trip can end cancelled: no driver, or the user.
 */
package com.bridatix.passenger.enums

enum class TripCancelReasons {
    NO_AVAILABLE_DRIVER,
    CANCELLED_BY_USER
}
