/*
 * Clears the stored reservation vehicle; exceptions are logged under the Error tag, not rethrown.
 */
package com.bridatix.rider

import timber.log.Timber

suspend fun RiderMainVM.clearReservationVehicleDataStoreProcess() {
    try {
        preferencesManager.clearReservationVehicle()
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
