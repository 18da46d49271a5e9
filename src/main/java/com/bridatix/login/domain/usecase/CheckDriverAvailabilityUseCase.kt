/*
 * Forwards a CheckDriverAvailableRequest to PassengerRepository.checkAvailableDrivers and returns
 * that call's Flow of CheckDriverAvailableResponse as is, adding no mapping or error handling of
 * its own.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import com.bridatix.login.domain.entitiy.response.CheckDriverAvailableResponse
import com.bridatix.login.domain.repository.PassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckDriverAvailabilityUseCase @Inject constructor(
    private val repository: PassengerRepository
) : BaseFlowUseCase<CheckDriverAvailableRequest, CheckDriverAvailableResponse>() {
    /**
     * params passes through untouched, so any checks on its fields fall to the repository or the
     * caller.
     */
    override fun execute(params: CheckDriverAvailableRequest): Flow<CheckDriverAvailableResponse> =
        repository.checkAvailableDrivers(params)
}
