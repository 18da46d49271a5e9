/*
 * Pays a debt on the rider side by sending a PayDebtRequest to the rider payment repository's
 * riderPayDebt; PassengerPayDebtUseCase takes the same request type to the passenger repository.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PayDebtResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RiderPayDebtUseCase @Inject constructor(private val paymentMenuRiderRepository: PaymentMenuRiderRepository) :
    BaseFlowUseCase<PayDebtRequest, PayDebtResponse>() {
    /**
     * The injected repository decides the route, so choosing this use case over the passenger one
     * changes where the payment request goes.
     */
    override fun execute(params: PayDebtRequest): Flow<PayDebtResponse> {
        return paymentMenuRiderRepository.riderPayDebt(params)
    }
}
