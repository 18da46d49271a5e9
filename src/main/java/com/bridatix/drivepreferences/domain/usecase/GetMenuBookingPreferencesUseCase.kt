/*
 * Gets the menu preference rows, which need no vehicle type, unlike GetBookingPreferencesUseCase.
 * So its parameter type is Unit, and execute just returns the repository flow.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMenuBookingPreferencesUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Unit, List<BookingPreferenceRow>>() {
    override fun execute(params: Unit): Flow<List<BookingPreferenceRow>> =
        repository.getMenuBookingPreferenceRows()
}
