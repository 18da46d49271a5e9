/*
 * Reads debts from the passenger payment repository rather than the rider one, and exposes them as
 * a use case without parameters.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuPassengerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PassengerGetDebtsUseCase @Inject constructor(private val repository: PaymentMenuPassengerRepository) : BaseFlowUseCase<Unit, PassengerGetDebtsResponse>() {
    /**
     * The Unit argument is ignored, and the PassengerGetDebtsResponse flow passes straight
     * through.
     */
    override fun execute(params: Unit): Flow<PassengerGetDebtsResponse> {
        return repository.getDebts()
    }
}
