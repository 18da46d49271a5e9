/*
 * Pays a debt by handing a PayDebtRequest to the passenger payment repository; RiderPayDebtUseCase
 * takes the same request type to the rider repository's riderPayDebt instead.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PayDebtResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuPassengerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PassengerPayDebtUseCase @Inject constructor(private val paymentMenuPassengerRepository: PaymentMenuPassengerRepository) :
    BaseFlowUseCase<PayDebtRequest, PayDebtResponse>(){
    /**
     * The request is forwarded as given, and the PayDebtResponse flow is returned unchanged.
     */
    override fun execute(params: PayDebtRequest): Flow<PayDebtResponse> {
        return paymentMenuPassengerRepository.passengerPayDebt(params)
    }
}
