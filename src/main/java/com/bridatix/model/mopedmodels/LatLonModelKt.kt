@file:JvmName("LatLonModelKt")

package com.bridatix.model.mopedmodels

import com.google.android.gms.maps.model.LatLng

/**
 * Returns null if the receiver or either coordinate is null.
 */
fun LatLonModel?.getAsLatLon(): LatLng? {
    val lat = this?.lat
    val lon = this?.lon
    return if (lat != null && lon != null) LatLng(lat, lon) else null
}

/**
 * The result always has both coordinates set.
 */
fun LatLng.getAsLatLonModel() = LatLonModel(lat = this.latitude, lon = this.longitude)
