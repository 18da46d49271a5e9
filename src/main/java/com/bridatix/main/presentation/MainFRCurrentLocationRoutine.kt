/*
 * Suspends while MainFR fetches its current location through getCurrentLocation.
 */
package com.bridatix.main.presentation

internal suspend fun MainFR.refreshCurrentLocation() {
    getCurrentLocation()
}
