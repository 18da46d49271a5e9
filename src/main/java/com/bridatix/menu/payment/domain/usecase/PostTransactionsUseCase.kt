/*
 * Posts a TransactionsRequest to the rider payment repository and returns its TransactionsResponse
 * flow, which makes the transactions call available as an injectable use case.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TransactionsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransactionsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PostTransactionsUseCase @Inject constructor(private val repository: PaymentMenuRiderRepository) : BaseFlowUseCase<TransactionsRequest, TransactionsResponse>() {
    /**
     * The request reaches postTransactions unchanged; the caller builds it and handles the
     * response and any error.
     */
    override fun execute(params: TransactionsRequest): Flow<TransactionsResponse> {
        return repository.postTransactions(params)
    }
}
