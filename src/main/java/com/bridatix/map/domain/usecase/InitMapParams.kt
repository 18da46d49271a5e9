/*
 * Bundles the initMap arguments, defaulting to no current location and zoom 17.
 */
package com.bridatix.map.domain.usecase

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

data class InitMapParams(
    val googleMap: GoogleMap,
    val currentLocation: LatLng? = null,
    val zoom: Float = 17f
)
