/*
 * Bundles both menu-save inputs into the single use-case parameter.
 */
package com.bridatix.drivepreferences.domain.usecase

data class SaveMenuBookingPreferencesParams(
    val selections: Map<Int, Int>,
    val askEveryTrip: Boolean
)
