package com.bridatix.reservation

import timber.log.Timber

suspend fun ReservationStartVM.processReservationVehicle() {
    try {
        val actual = preferencesManager.getReservationVehicleData()

        // Stored data wins, and no details request is made.
        if (actual != null) {
            _vehicleDetailStateFlow.emit(actual)
        } else {
            // No stored reservation vehicle: load details of the selected vehicle instead
            val vehicleCode = selectedVehicleCode
            getVehicleDetails(vehicleCode.orEmpty())
        }
    } catch (e: Exception) {
        // Failures are only logged; no error state is set.
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
