/*
 * Holds route points, optional polyline and GeoJSON encodings, and NavigationInfo-style text
 * fields.
 */
package com.bridatix.trip.domain.entity

data class RouteData(
    val points: List<LatLng>,
    val encodedPolyline: String?,
    val geoJsonLineString: String?,
    val remainingTime: String,
    val remainingTimeSeconds: String,
    val remainingDistance: String,
    val eta: String
)
