/*
 * Runs after the map camera stops moving. It reverse-geocodes the stored map position on the IO
 * dispatcher and writes the resulting title and coordinates into the selected row of the copied
 * address list. It then publishes that list and clears the activity's focus on the UI thread.
 */
package com.bridatix.passenger.ui.selectlocation

import com.google.android.gms.maps.model.LatLng
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.GetAddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun cameraIdleAddressLookup(
    viewModel: SelectLocationViewModel,
    activity: SelectLocationActivity,
    dataListCopy: ArrayList<GetAddressModel>?,
) {
    // Returns early, with no lookup, if no row is selected or the map position lacks a latitude or
    // longitude.
    val selectedPosition = viewModel.selectedAdapterPosition.value ?: return
    val lat = viewModel.positionFromMap.place?.lat ?: return
    val lng = viewModel.positionFromMap.place?.lon ?: return

    withContext(Dispatchers.IO) {
        val addressModel = activity.getAddressAsync(activity.geocoder, LatLng(lat, lng))
        val title = addressModel?.title ?: PoKeys.savedPlacesAddressChosenFromMap.value

        viewModel.geocoderTitle = title
        // Edits the selected row in place and clears its placeId, so only the map coordinates
        // identify it. A null copy skips this step.
        dataListCopy?.get(selectedPosition)?.apply {
            this.title = title
            this.mainText = title
            this.location = LatLonModel(lat, lng)
            this.placeId = null
        }

        activity.viewModel.isCameFromDelete.set(false)
        // postValue is used because this code runs off the main thread.
        viewModel.addressPointData.postValue(dataListCopy)

        // Focus changes must happen on the UI thread, so this switches back from IO.
        activity.runOnUiThread {
            activity.currentFocus?.clearFocus()
        }
    }
}
