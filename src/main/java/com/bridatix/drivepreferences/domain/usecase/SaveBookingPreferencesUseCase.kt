/*
 * Forwards a map of selections to the repository's save and returns its Unit flow. No saving
 * happens in this class; the repository does all of it.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveBookingPreferencesUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Map<Int, Int>, Unit>() {
    override fun execute(params: Map<Int, Int>): Flow<Unit> =
        repository.saveBookingPreferences(params)
}
