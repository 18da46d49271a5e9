/*
 * Handles the map camera coming to rest once reverse geocoding has produced addresses. It plays
 * the pin drop, wraps the first address and the current pin data in a parcelable model, and hands
 * that model to the active child fragment under the geocoder_result key.
 */
package com.bridatix.map.presentation

import android.location.Address
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.utils.extensions.findActiveChildFragment

suspend fun MapFR.cameraIdleWithAddresses(addresses: List<Address>, location: LatLng) {
    playPinDropAnimation()
        // Expects a non-empty list, because an empty one throws here. Any addresses after the
        // first are ignored.
        val address = addresses[0]
        val result = MyAddressesModel(
            title = getAddressName(address),
            mainText = getAddressName(address),
            location = MyLocation(
                latitude = location.latitude,
                longitude = location.longitude
            ),
            positionInList = viewModel.pinPosition.value.toInt()
        )
        val bundle = Bundle().apply {
            putParcelable("model", result)
            putBoolean("isDisable",viewModel.isPinOutOfFence.value)
        }
        findActiveChildFragment()?.let { parent ->
            parent.getParentResult("geocoder_result", bundle)
    }
}
