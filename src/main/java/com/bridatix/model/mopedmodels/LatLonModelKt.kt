/*
 * Converts between LatLonModel and the Maps LatLng type in both directions.
 */
@file:JvmName("LatLonModelKt")

package com.bridatix.model.mopedmodels

import com.google.android.gms.maps.model.LatLng

val LatLonModel?.asLatLon: LatLng?
    get() {
        val lat = this?.lat
        val lon = this?.lon
        // A null receiver or either missing coordinate yields null instead of a partial LatLng.
        return if (lat != null && lon != null) LatLng(lat, lon) else null
    }

val LatLng.asLatLonModel get() = LatLonModel(lat = this.latitude, lon = this.longitude)
