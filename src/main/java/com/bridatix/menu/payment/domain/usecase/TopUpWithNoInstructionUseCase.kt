/*
 * Tops up the wallet from a TopupWithNoInstructionRequest through the rider payment repository,
 * and produces the same WalletTopUpResponse type that PostWalletTopUpUseCase produces from a
 * TopUpRequest.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TopupWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.WalletTopUpResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TopUpWithNoInstructionUseCase @Inject constructor(
    private val paymentMenuRiderRepository: PaymentMenuRiderRepository,
) : BaseFlowUseCase<TopupWithNoInstructionRequest, WalletTopUpResponse>() {

    /**
     * The request goes to topUpWithNoInstruction unchanged and the resulting flow is returned as
     * is, so callers choose between this and PostWalletTopUpUseCase by request type.
     */
    override fun execute(params: TopupWithNoInstructionRequest): Flow<WalletTopUpResponse> {
        return paymentMenuRiderRepository.topUpWithNoInstruction(params)
    }
}
