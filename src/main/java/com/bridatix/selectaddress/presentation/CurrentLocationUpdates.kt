/*
 * Stores the bundle's "currentLocation" on the view model, but only while the select-location flag
 * is set.
 */
package com.bridatix.selectaddress.presentation

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng

internal fun SelectAddressVM.applyCurrentLocation(data: Bundle) {
    if (selectLocationClicked.get()) {
        currentLoc = data.getParcelable<LatLng>("currentLocation")
    }
}
