/*
 * Wraps the repository's suspending request-preference builder in a single-value flow, taking the
 * vehicle type id as its parameter.
 */
package com.bridatix.drivepreferences.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BuildBookingPreferencesForRequestUseCase @Inject constructor(
    private val repository: BookingPreferencesRepository
) : BaseFlowUseCase<Int, Map<Int, String>>() {
    /**
     * The flow builder is cold, so the repository is called only when the flow is collected, once
     * per collection, and its exceptions reach the collector.
     */
    override fun execute(params: Int): Flow<Map<Int, String>> = flow {
        emit(repository.buildPreferencesForRequest(params))
    }
}
