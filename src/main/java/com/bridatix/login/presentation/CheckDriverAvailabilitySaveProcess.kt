/*
 * Persists the driver-available flag from a DriverAvailabilityModel through OtpVM's
 * preferencesManager.
 */
package com.bridatix.login.presentation

import com.bridatix.login.domain.entitiy.model.DriverAvailabilityModel
import timber.log.Timber

internal class CheckDriverAvailabilitySaveProcess(
    private val vm: OtpVM,
    private val result: DriverAvailabilityModel
) {
    suspend operator fun invoke() {
        try {
            // A null driverAvailable is stored as false, and any Exception from the save is logged
            // and swallowed.
            vm.preferencesManager.saveIsDriverAvailable(result.driverAvailable ?: false)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
