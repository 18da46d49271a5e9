/*
 * Groups the map points of a booking route: start, end, optional stops and optional titles.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.android.gms.maps.model.LatLng

data class BookingMarkers(
    val startPoint: LatLng,
    val endPoint: LatLng,
    val stopPoints: List<LatLng> = emptyList(),
    val startPointTitle: String? = null,
    val endPointTitle: String? = null
)
