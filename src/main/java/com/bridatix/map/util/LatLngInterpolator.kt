/*
 * Computes the point a given fraction of the way from one coordinate to another, either by
 * blending latitude and longitude degrees directly or by great-circle interpolation from the Maps
 * utility library.
 */
package com.bridatix.map.util

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

interface LatLngInterpolator {
    fun interpolate(fraction: Double, a: LatLng, b: LatLng): LatLng

    /**
     * Basit doğrusal interpolasyon (küçük mesafeler için yeterli).
     */
    class Linear : LatLngInterpolator {
        override fun interpolate(fraction: Double, a: LatLng, b: LatLng): LatLng {
            // At fraction 0 this gives a and at 1 it gives b. For example, latitudes 10 and 20 at
            // 0.25 give 12.5.
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            val lng = (b.longitude - a.longitude) * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }

    /**
     * Küresel interpolasyon (Maps ile aynısı) – büyük açılarda daha doğru.
     */
    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Double, a: LatLng, b: LatLng): LatLng {
            return SphericalUtil.interpolate(a, b, fraction)
        }
    }
}
