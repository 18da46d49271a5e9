/*
 * Returns the repository's non-null ask-every-trip flow directly and takes no input. Execute adds
 * no operators of its own, so emissions and errors are exactly the repository's.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookingPreferencesAskEveryTripUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Unit, Boolean>() {
    override fun execute(params: Unit): Flow<Boolean> =
        repository.getBookingPreferencesAskEveryTrip()
}
