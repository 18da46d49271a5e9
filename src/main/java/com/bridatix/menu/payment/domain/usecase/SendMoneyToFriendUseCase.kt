/*
 * Carries out the send-money-to-friend operation by handing a SendMoneyRequest to the rider
 * payment repository and returning its SendBalanceResponse flow.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SendMoneyRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SendBalanceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendMoneyToFriendUseCase @Inject constructor(private val repository: PaymentMenuRiderRepository) : BaseFlowUseCase<SendMoneyRequest, SendBalanceResponse>() {
    /**
     * The request is neither checked nor altered here, so any empty or invalid field reaches the
     * repository, and the outcome comes back through that call.
     */
    override fun execute(params: SendMoneyRequest): Flow<SendBalanceResponse> {
        return repository.sendMoneyToFriend(params)
    }
}
