/*
 * Saves the selected vehicle as the active ride vehicle through the view model's preferences
 * manager. Any exception is logged and swallowed, so the calling coroutine goes on.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class RiderChecklistVMSaveActiveRideVehicleDataStoreProcess(
    private val vm:RiderChecklistVM,
    private val data:ListAvailablesModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            vm.preferencesManager.saveActiveRideVehicle(data)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
