/*
 * Returns the repository's nullable ask-every-trip flow unchanged and takes no input. Unlike the
 * non-null variant, the values it emits may be null.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookingPreferencesAskEveryTripOrNullUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Unit, Boolean?>() {
    override fun execute(params: Unit): Flow<Boolean?> =
        repository.getBookingPreferencesAskEveryTripOrNull()
}
