/*
 * Gets the preference rows for one vehicle type by forwarding the vehicle type id straight to the
 * repository and returning its flow unchanged.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookingPreferencesUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Int, List<BookingPreferenceRow>>() {
    /**
     * Nothing is checked here, so any id value reaches the repository as given.
     */
    override fun execute(params: Int): Flow<List<BookingPreferenceRow>> =
        repository.getBookingPreferenceRows(params)
}
