/*
 * Pays a debt from a PayDebtWithNoInstructionRequest through the rider payment repository, and
 * yields the same PayDebtResponse type as the debt payments based on PayDebtRequest.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PayDebtResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PayDebtWithNoInstructionUseCase @Inject constructor(private val paymentMenuRiderRepository: PaymentMenuRiderRepository): BaseFlowUseCase<PayDebtWithNoInstructionRequest, PayDebtResponse>() {
    /**
     * The request goes to payDebtWithNoInstruction untouched; no validation, retries or mapping
     * happen in this class, so those are left to the repository and the caller.
     */
    override fun execute(params: PayDebtWithNoInstructionRequest): Flow<PayDebtResponse> {
        return paymentMenuRiderRepository.payDebtWithNoInstruction(params)
    }
}
