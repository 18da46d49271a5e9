/*
 * Provides wallet amounts as a use case that takes no input and delegates to the injected rider
 * payment repository.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.WalletAmountsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetWalletAmountsUseCase @Inject constructor(private val paymentMenuRiderRepository: PaymentMenuRiderRepository) :
    BaseFlowUseCase<Unit, WalletAmountsResponse>() {
    /**
     * Returns the repository's WalletAmountsResponse flow unchanged; params carries nothing and is
     * never read.
     */
    override fun execute(params: Unit): Flow<WalletAmountsResponse> {
        return paymentMenuRiderRepository.getWalletAmounts()
    }
}
