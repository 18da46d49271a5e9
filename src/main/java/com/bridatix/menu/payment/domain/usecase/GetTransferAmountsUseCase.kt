/*
 * Provides the transfer amounts from the rider payment repository as a use case with no input.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.MoneyTransferAmountsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetTransferAmountsUseCase @Inject constructor(
    private val repository: PaymentMenuRiderRepository
) : BaseFlowUseCase<Unit, MoneyTransferAmountsResponse>() {

    /**
     * The Unit params are ignored, and the MoneyTransferAmountsResponse flow is returned straight
     * from the repository.
     */
    override fun execute(params: Unit): Flow<MoneyTransferAmountsResponse> {
        return repository.getTransferAmounts()
    }
}
