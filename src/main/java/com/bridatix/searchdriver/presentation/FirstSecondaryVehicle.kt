/*
 * Suspends until the flow emits its first non-null vehicle and returns it; if the flow completes
 * without one, first() throws NoSuchElementException.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.SecondaryVehicleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun firstSecondaryVehicle(
    secondaryVehicleFlow: Flow<SecondaryVehicleModel?>
): SecondaryVehicleModel =
    secondaryVehicleFlow
        .filterNotNull()
        .first()
