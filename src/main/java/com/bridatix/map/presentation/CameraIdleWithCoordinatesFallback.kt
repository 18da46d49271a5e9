/*
 * Builds the same coordinate-only result as the non-fallback variant, with the same bundle keys
 * and values. The receiving fragment therefore cannot tell which of the two paths produced it.
 */
package com.bridatix.map.presentation

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.utils.extensions.findActiveChildFragment

suspend fun MapFR.cameraIdleWithCoordinatesFallback(location: LatLng) {
    playPinDropAnimation()
    val result = MyAddressesModel(
        title = "${location.latitude}, ${location.longitude}",
        mainText = "${location.latitude}, ${location.longitude}",
        location = MyLocation(
            latitude = location.latitude,
            longitude = location.longitude
        ),
        positionInList = viewModel.pinPosition.value.toInt()
    )
    val bundle = Bundle().apply {
        putParcelable("model", result)
        // isDisable carries the view model's out-of-fence flag as it is read at this moment, not a
        // value that updates later.
        putBoolean("isDisable",viewModel.isPinOutOfFence.value)
    }
    findActiveChildFragment()?.let { parent ->
        parent.getParentResult("geocoder_result", bundle)
    }
}
