/*
 * Wraps each passenger payment API call in a cold Flow that emits the single response. No request
 * is made until the flow is collected, and each collection repeats the call. Exceptions from the
 * service reach the collector.
 */
package com.bridatix.menu.payment.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PayDebtResponse
import com.bridatix.menu.payment.data.source.remote.api.PaymentMenuPassengerApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentMenuPassengerRepository @Inject constructor(private val paymentMenuPassengerApiService: PaymentMenuPassengerApiService) :
    BaseRepository() {
    fun getDebts(): Flow<PassengerGetDebtsResponse> {
        return flow { emit(paymentMenuPassengerApiService.getDebts()) }
    }

    /**
     * The request is sent as given, and the pay call runs again every time this flow is collected.
     */
    fun passengerPayDebt(payDebtRequest: PayDebtRequest): Flow<PayDebtResponse> {
        return flow { emit(paymentMenuPassengerApiService.passengerPayDebt(payDebtRequest)) }
    }

    fun getDefaultCard(): Flow<DefaultCardResponse> {
        return flow { emit(paymentMenuPassengerApiService.getDefaultCard()) }
    }
}
