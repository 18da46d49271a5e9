/*
 * Sends the view model's available vehicle types to the active child fragment, only while this
 * fragment is attached and has a view.
 */
package com.bridatix.map.presentation

import androidx.core.os.bundleOf
import com.bridatix.base.utils.extensions.findActiveChildFragment

suspend fun MapFR.notifyAvailableVehicleTypes() {
    if (isAdded && view != null) {
        findActiveChildFragment()?.getParentResult(
            "vehicleTypes",
            bundleOf("availableVehicleTypes" to viewModel.availableVehicles)
        )
    }
}
