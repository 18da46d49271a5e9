/*
 * Wraps the rider repository's bonus balance query as a use case that takes no input, using Unit
 * as the parameter type.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.BonusBalanceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetBonusBalanceUseCase @Inject constructor(
    private val repository: PaymentMenuRiderRepository
) : BaseFlowUseCase<Unit, BonusBalanceResponse>() {

    /**
     * params is ignored, and the repository's flow of BonusBalanceResponse is returned unchanged.
     */
    override fun execute(params: Unit): Flow<BonusBalanceResponse> {
        return repository.getBonusBalance()
    }
}
