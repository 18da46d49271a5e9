/*
 * Writes only the ask-every-trip flag, taking it as the Boolean parameter and returning the
 * repository's Unit flow. Selections are saved through the other save use cases.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetBookingPreferencesAskEveryTripUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Boolean, Unit>() {
    override fun execute(params: Boolean): Flow<Unit> =
        repository.saveBookingPreferencesAskEveryTrip(params)
}
