/*
 * Resolves a display address for a route point and passes it to MapFR's updateRoutePointInfo on
 * the main thread. A non-blank override is used as is. Otherwise Geocoder is asked for one result,
 * which gives the first address line, then the locality, then the country name. The caller's
 * callback runs only when a non-null marker comes back.
 */
package com.bridatix.map.presentation

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun MapFR.updateRoutePointInfoWindowText(
    overrideAddressText: String?,
    point: LatLng,
    existingMarker: Marker?,
    infoText: String,
    onMarkerUpdated: (Marker) -> Unit,
) {
    val addressText: String? =
        if (!overrideAddressText.isNullOrBlank()) {
            overrideAddressText
        } else {
            try {
                val geocoder =
                    Geocoder(
                        requireContext(),
                        Locale.getDefault(),
                    )
                // The synchronous getFromLocation blocks and can throw, for example when no
                // geocoder backend is available. Any exception produces the fallback text.
                val addresses =
                    geocoder.getFromLocation(
                        point.latitude,
                        point.longitude,
                        1,
                    )
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    // If all three fields are null, addressText stays null and is passed on as
                    // null.
                    address.getAddressLine(0)
                        ?: address.locality
                        ?: address.countryName
                } else {
                    "Adres Bilgisi Yok"
                }
            } catch (e: Exception) {
                "Adres Bilgisi Yok"
            }
        }

    // Map marker changes must run on the UI thread, so the update is moved to Dispatchers.Main.
    withContext(Dispatchers.Main) {
        updateRoutePointInfo(
            existingMarker = existingMarker,
            addressText = addressText,
            infoText = infoText,
            point = point,
            onMarkerUpdated = { marker -> marker?.let(onMarkerUpdated) },
        )
    }
}
