/*
 * Exposes the passenger info lookup from MainPassengerRepository as a BaseFlowUseCase that takes
 * Unit and forwards the repository's Flow unchanged.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.PassengerInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class GetPassengerInfoUseCase @Inject constructor(
    private val repository: MainPassengerRepository
) : BaseFlowUseCase<Unit, PassengerInfoResponse>() {
    override fun execute(params: Unit) = repository.getPassengerInfo()
}
