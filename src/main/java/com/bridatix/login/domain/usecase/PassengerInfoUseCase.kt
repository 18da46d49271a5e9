/*
 * Retrieves a PassengerInfoResponse by delegating to PassengerRepository.getPassengerInfo,
 * ignoring the Unit input and returning the repository's Flow as is.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.response.PassengerInfoResponse
import com.bridatix.login.domain.repository.PassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PassengerInfoUseCase @Inject constructor(
    private val repository: PassengerRepository
) : BaseFlowUseCase<Unit, PassengerInfoResponse>() {
    override fun execute(params: Unit): Flow<PassengerInfoResponse> = repository.getPassengerInfo()
}
