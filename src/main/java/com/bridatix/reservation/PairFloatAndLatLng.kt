/*
 * Bundles a zoom level and a map coordinate into one Pair, with the zoom level first.
 */
package com.bridatix.reservation

import com.google.android.gms.maps.model.LatLng

fun pairFloatAndLatLng(zoomLevel: Float, latLng: LatLng): Pair<Float, LatLng> =
    Pair(zoomLevel, latLng)
