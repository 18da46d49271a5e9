/*
 * Returns the passenger menu repository's debt flow through the use-case type, with Unit as the
 * empty input.
 */
package com.bridatix.menu.home.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.home.domain.repository.PassengerMenuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPassengerDebtUseCase @Inject constructor(private val passengerRepository: PassengerMenuRepository) : BaseFlowUseCase<Unit, PassengerGetDebtsResponse>() {
    override fun execute(params: Unit): Flow<PassengerGetDebtsResponse> {
       // Errors raised by the repository's flow are not caught here and reach the collector.
       return passengerRepository.getPassengerDebt()
    }
}
