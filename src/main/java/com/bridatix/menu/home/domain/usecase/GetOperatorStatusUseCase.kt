/*
 * Returns the passenger menu repository's operator status flow through the use-case type, with
 * Unit as the empty input.
 */
package com.bridatix.menu.home.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.OperatorStatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.home.domain.repository.PassengerMenuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetOperatorStatusUseCase @Inject constructor(private val passengerRepository: PassengerMenuRepository) : BaseFlowUseCase<Unit, OperatorStatusResponse>() {
    override fun execute(params: Unit): Flow<OperatorStatusResponse> {
        // The flow is handed on exactly as the repository gives it, with no mapping or error
        // handling added.
        return passengerRepository.getOperatorStatus()
    }

}
