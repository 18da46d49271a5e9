/*
 * Saves the given vehicle as the active ride vehicle through the view model's preferences manager;
 * an exception is logged, not rethrown, so the caller continues.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SaveActiveRideVehicleProcess(
    private val vm: RideStartedVM,
    private val model: ListAvailablesModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            vm.preferencesManager.saveActiveRideVehicle(model)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
