/*
 * Holds three visibility flags for the rider map's filter, start-ride and location buttons.
 */
package com.bridatix.map.domain.entitiy

data class RiderButtonVisibilityState(
    val filterVisibility: Boolean,
    val startRideVisibility: Boolean,
    val locationButtonVisibility: Boolean
)
