/*
 * Maps each user property to its exact name string; casing varies, and one name contains spaces.
 */
package com.bridatix.monitoring.domain.type

enum class UserPropertyName(val propertyName: String) {
    ADJUST_ID("AdjustID"),
    TRIP_DURATION("tripDuration"),
    CONFIRM_PICKUP_BUTTON_TEXT("ConfirmPickupButtonText"),
    CITY("City"),
    ADVERTISING_ID("adid"),
    FIREBASE_ADJUST_ID("adjust_id"),
    LOCATION_PERMISSION_TYPE("Location Permission Type")
}
