/*
 * Wraps the rider's default-card service call in a cold flow.
 */
package com.bridatix.payment.paymentmethod.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetDefaultCardResponse
import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentRiderApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRiderRepository @Inject constructor(private val riderApiService: PaymentRiderApiService): BaseRepository() {

    /**
     * Sends the request only when the flow is collected, once for each collection, and emits the
     * single response; an exception thrown by the service reaches the collector.
     */
    fun riderSetDefaultCard(setDefaultCardRequest: SetDefaultCardRequest): Flow<SetDefaultCardResponse> = flow {
        emit(riderApiService.riderSetDefaultCard(setDefaultCardRequest))
    }
}
