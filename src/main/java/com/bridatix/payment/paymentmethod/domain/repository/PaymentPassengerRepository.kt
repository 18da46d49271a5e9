/*
 * Wraps four passenger payment service calls in Kotlin flows: setting the default payment method,
 * setting the default card, changing a booking's payment method, and fetching the payment methods.
 * Each method returns a cold flow that makes its single service call only when collected, emits
 * that one response and then completes. Nothing is cached, so every collection repeats the
 * request.
 */
package com.bridatix.payment.paymentmethod.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateBookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentMethodsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetDefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateBookingPaymentMethodResponse
import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentPassengerApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentPassengerRepository @Inject constructor(private val paymentPassengerApiService: PaymentPassengerApiService): BaseRepository() {
    /**
     * Calling this only builds the flow and sends nothing; an exception thrown by the service call
     * reaches whoever collects the flow, not the caller of this method.
     */
    fun setDefaultPaymentMethod(setDefaultPaymentMethodRequest: SetDefaultPaymentMethodRequest): Flow<StatusResponse> = flow {
        emit(paymentPassengerApiService.setDefaultPaymentMethod(setDefaultPaymentMethodRequest))
    }
    fun passengerSetDefaultCard(setDefaultCardRequest: SetDefaultCardRequest): Flow<SetDefaultCardResponse> = flow {
        emit(paymentPassengerApiService.passengerSetDefaultCard(setDefaultCardRequest))
    }
    fun updateBookingPaymentMethod(updateBookingPaymentMethodRequest: UpdateBookingPaymentMethodRequest): Flow<UpdateBookingPaymentMethodResponse> = flow {
        emit(paymentPassengerApiService.updateBookingPaymentMethod(updateBookingPaymentMethodRequest))
    }
    /**
     * Takes no request, and collecting the flow twice fetches the list twice.
     */
    fun getPaymentMethods(): Flow<PaymentMethodsResponse> = flow {
        emit(paymentPassengerApiService.getPaymentMethods())
    }
}
