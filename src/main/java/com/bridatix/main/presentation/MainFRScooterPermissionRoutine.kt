/*
 * Awaits getCurrentLocation before it tells the view model that the scooter location permission
 * was granted.
 */
package com.bridatix.main.presentation

internal suspend fun MainFR.grantScooterPermission(viewModel: MainVM) {
    getCurrentLocation()
    viewModel.onLocationPermissionGrantedForScooter()
}
