/*
 * Collects the no-driver signal with one collector; because a SharedFlow never completes, this
 * suspends until the caller's coroutine is cancelled.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.SecondaryVehicleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun observeNoAvailableDriver(
    fr: SearchDriverFR,
    noAvailableDriver: SharedFlow<Unit>,
    secondaryVehicleFlow: Flow<SecondaryVehicleModel?>
) {
    noAvailableDriver.collect(NoAvailableDriverCollector(fr, secondaryVehicleFlow))
}
