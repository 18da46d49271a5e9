/*
 * Swaps a route point's info marker for a newly rendered one, records it in allRouteInfoMarkers
 * and reports it to the caller.
 */
package com.bridatix.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.base.utils.toBitmapDescriptor
import com.bridatix.base.utils.toMarkerOptions

fun MapFR.updateRoutePointInfo(
    existingMarker: Marker?,
    addressText: String?,
    infoText: String,
    point: LatLng,
    onMarkerUpdated: (Marker?) -> Unit
) {
    existingMarker?.remove()

    // A null addressText is shown as an empty address.
    val infoView = createMapInfoWindowView(addressText.orEmpty(), infoText)

    // If rendering fails, the old marker is already gone and onMarkerUpdated is never called.
    val descriptor = infoView.toBitmapDescriptor() ?: return
    val marker = googleMap?.addMarker(descriptor.toMarkerOptions(point))
    marker?.let { allRouteInfoMarkers.add(it) }
    onMarkerUpdated(marker)
}
