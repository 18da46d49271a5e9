/*
 * Reverse-geocodes the device's current coordinates and replaces the selected list row with the
 * result. If geocoding gives no title, PoKeys.MyLocation is used instead.
 */
package com.bridatix.passenger.ui.selectlocation

import com.google.android.gms.maps.model.LatLng
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.GetAddressModel

internal suspend fun handleCurrentLocationItem(
    viewModel: SelectLocationViewModel,
    activity: SelectLocationActivity,
    currentLat: Double,
    currentLon: Double,
) {
    // If no row is selected, nothing can be updated, so the geocoder is never called.
    val selectedPosition = viewModel.selectedAdapterPosition.value ?: return

    val addressModel = activity.getAddressAsync(
        activity.geocoder,
        LatLng(currentLat, currentLon)
    )

    activity.updateListItem(
        selectedPosition,
        GetAddressModel(
            title = addressModel?.title ?: PoKeys.MyLocation.value,
            location = LatLonModel(currentLat, currentLon)
        )
    )
}
