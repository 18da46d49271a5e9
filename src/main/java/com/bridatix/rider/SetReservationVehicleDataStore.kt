/*
 * Stores the chosen reservation vehicle through the view model's preferences manager, logging and
 * swallowing any exception so the caller carries on.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun CoroutineScope.setReservationVehicleDataStore(vm: RiderMainVM, data: ListAvailablesModel) {
    try {
        vm.preferencesManager.setReservationVehicle(data)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
