/*
 * Saves the given vehicle model as the active ride vehicle in the view model's preferences. Any
 * exception is logged and swallowed, so the caller carries on.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import timber.log.Timber

internal suspend fun saveActiveRideVehicleProcess(
    vm: RiderMainVM,
    model: ListAvailablesModel,
) {
    try {
        vm.preferencesManager.saveActiveRideVehicle(model)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
