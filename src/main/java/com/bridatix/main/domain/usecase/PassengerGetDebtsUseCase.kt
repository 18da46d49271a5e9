/*
 * Exposes the passenger debts lookup from MainPassengerRepository as a BaseFlowUseCase: execute
 * ignores its Unit parameter and returns passengerGetDebts's Flow unchanged.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class PassengerGetDebtsUseCase @Inject constructor(
    private val repository: MainPassengerRepository
) : BaseFlowUseCase<Unit, PassengerGetDebtsResponse>()  {

    override fun execute(params: Unit) = repository.passengerGetDebts()
}
