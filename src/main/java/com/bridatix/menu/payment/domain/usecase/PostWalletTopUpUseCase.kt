/*
 * Submits a wallet top-up by passing a TopUpRequest to the rider payment repository;
 * TopUpWithNoInstructionUseCase returns the same WalletTopUpResponse type from a different
 * request.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.response.WalletTopUpResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PostWalletTopUpUseCase @Inject constructor(
    private val repository: PaymentMenuRiderRepository
) : BaseFlowUseCase<TopUpRequest, WalletTopUpResponse>() {

    /**
     * Nothing here checks the request before the repository call, and the response flow is
     * returned as is.
     */
    override fun execute(params: TopUpRequest): Flow<WalletTopUpResponse> {
        return repository.postWalletTopUp(params)
    }
}
