/*
 * Restores the reserved vehicle from stored preferences into RiderMainVM, or requests its details
 * by the ride code when nothing is stored; any exception is logged at debug level and swallowed.
 */
package com.bridatix.rider

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ReservationVehicleDataStoreLambda(
    private val vm: RiderMainVM
)
{
    suspend operator fun invoke(it: CoroutineScope) {
        try {
            val reservationVehicleData = vm.preferencesManager.getReservationVehicleData()
            if (reservationVehicleData != null) {
                vm.reservationVehicle.value = reservationVehicleData
            } else {
                // Missing ride data or code falls back to an empty id.
                val vehicleId = vm.customerHasRideData?.code ?: ""
                vm.getVehicleDetail(vehicleId)
            }
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
