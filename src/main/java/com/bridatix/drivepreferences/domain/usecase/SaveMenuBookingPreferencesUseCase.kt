/*
 * Saves menu selections together with the ask-every-trip flag in one repository call. It unpacks
 * SaveMenuBookingPreferencesParams, because the base use case accepts only one parameter.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveMenuBookingPreferencesUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<SaveMenuBookingPreferencesParams, Unit>() {
    override fun execute(params: SaveMenuBookingPreferencesParams): Flow<Unit> =
        repository.saveMenuBookingPreferences(params.selections, params.askEveryTrip)
}
