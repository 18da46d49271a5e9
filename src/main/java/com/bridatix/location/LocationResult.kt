/*
 * Four states: Idle and Loading carry nothing, Success holds a Location, Error an exception.
 */
package com.bridatix.location

import android.location.Location

sealed class LocationResult {
    object Loading : LocationResult()
    data class Success(val location: Location) : LocationResult()
    data class Error(val exception: Exception) : LocationResult()
    object Idle : LocationResult()
}
