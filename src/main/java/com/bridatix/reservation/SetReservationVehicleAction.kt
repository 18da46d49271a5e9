/*
 * Saves the given vehicle into the reservation view model's data store when invoked from a
 * coroutine.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SetReservationVehicleAction(
    private val reservationVM: ReservationVM,
    private val vehicle: ListAvailablesModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            reservationVM.dataStore.setReservationVehicle(vehicle)
        } catch (e: Exception) {
            // Exceptions are logged at debug level and swallowed rather than rethrown to the
            // caller.
            Timber.tag("Error").d("dataStoreProcess: " + e.message)
        }
    }
}
