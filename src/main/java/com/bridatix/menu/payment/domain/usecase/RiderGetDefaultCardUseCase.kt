/*
 * Gets the default card from the rider payment repository, as the same DefaultCardResponse type
 * that PassengerGetDefaultCardUseCase fetches from the passenger repository.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RiderGetDefaultCardUseCase @Inject constructor(private val paymentMenuRiderRepository: PaymentMenuRiderRepository) :
    BaseFlowUseCase<Unit, DefaultCardResponse>() {
    /**
     * params is unused, and the repository flow is returned unchanged.
     */
    override fun execute(params: Unit): Flow<DefaultCardResponse> {
        return paymentMenuRiderRepository.getDefaultCard()
    }
}
