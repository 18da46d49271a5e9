/*
 * Gets the default card from the passenger payment repository; RiderGetDefaultCardUseCase produces
 * the same DefaultCardResponse type through the rider repository.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuPassengerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PassengerGetDefaultCardUseCase @Inject constructor(private val paymentMenuPassengerRepository: PaymentMenuPassengerRepository) :
    BaseFlowUseCase<Unit, DefaultCardResponse>() {
    /**
     * The flow is returned unchanged, and params is not used.
     */
    override fun execute(params: Unit): Flow<DefaultCardResponse> {
        return paymentMenuPassengerRepository.getDefaultCard()
    }
}
