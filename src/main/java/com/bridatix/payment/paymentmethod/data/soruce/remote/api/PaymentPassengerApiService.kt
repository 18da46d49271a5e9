/*
 * Declares the passenger payment endpoints for Retrofit: each suspend function sends one POST,
 * serializes any @Body argument with the injected instance's converter, and returns the parsed
 * body, throwing on HTTP or network failure.
 */
package com.bridatix.payment.paymentmethod.data.soruce.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateBookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentMethodsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetDefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateBookingPaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentPassengerApiService {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/passenger/updateBookingPaymentMethod")
    suspend fun updateBookingPaymentMethod(@Body updateBookingPaymentMethodRequest: UpdateBookingPaymentMethodRequest): UpdateBookingPaymentMethodResponse

    /**
     * Has no body parameter, so this POST is sent without a request payload.
     */
    @POST("/passenger/payment/methods")
    suspend fun getPaymentMethods(): PaymentMethodsResponse

    @POST("/passenger/payment/setDefaultPaymentMethod")
    suspend fun setDefaultPaymentMethod(@Body setDefaultPaymentMethodRequest: SetDefaultPaymentMethodRequest): StatusResponse

    @POST("/passenger/payment/setDefaultCard")
    suspend fun passengerSetDefaultCard(@Body setDefaultCardRequest: SetDefaultCardRequest): SetDefaultCardResponse


}
