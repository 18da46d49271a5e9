/*
 * Suspends until currentLocation holds a non-null value and returns that first one.
 */
package com.bridatix.main.presentation

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun MainVM.awaitCurrentLocation(): LatLng =
    currentLocation.filterNotNull().first()
