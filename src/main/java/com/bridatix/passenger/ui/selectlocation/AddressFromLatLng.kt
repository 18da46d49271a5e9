/*
 * Turns a map coordinate into a LocationSearchResultModel whose secondary text is the first
 * address line, with country, region, postal code and slashes removed and trailing commas and
 * spaces trimmed. It returns null when the lookup finds nothing or throws.
 */
package com.bridatix.passenger.ui.selectlocation

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.bridatix.model.mopedmodels.asLatLonModel
import com.bridatix.model.passengermodels.LocationSearchResultModel

/**
 * Function to get address from LatLng
 */
internal fun addressFromLatLng(
    geocoder: Geocoder,
    latLng: LatLng,
): LocationSearchResultModel? {
    return try {
        // Asks for at most one result. A null or empty list becomes null through firstOrNull, so
        // no model is built.
        geocoder.getFromLocation(
            latLng.latitude, latLng.longitude,
            1
        )?.firstOrNull()?.let { address ->
            LocationSearchResultModel(
                null,
                null,
                address.subLocality,
                address.thoroughfare.orEmpty() + address.subThoroughfare.orEmpty(),
                address.getAddressLine(0).replace(
                    address.countryName.orEmpty(), ""
                ).replace(
                    address.adminArea.orEmpty(), ""
                ).replace(
                    address.subAdminArea.orEmpty(), ""
                ).replace("/", "").replace(
                    address.postalCode.orEmpty(), ""
                ).trimEnd(',', ' '),
                null,
                latLng.asLatLonModel
            )
        }
    } catch (ex: Exception) {
        // Any exception from the geocoder or the string handling gives null, the same as no match.
        null
    }
}
