/*
 * Declares the Retrofit endpoints the passenger payment menu uses to list debts, pay a debt and
 * fetch the default card. Each one is a suspend POST, so it must be called from a coroutine, and
 * it throws an HttpException when the response status is not successful.
 */
package com.bridatix.menu.payment.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PayDebtResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentMenuPassengerApiService {

    @POST("/passenger/payDebt")
    suspend fun passengerPayDebt(
        @Body payDebtRequest: PayDebtRequest
    ): PayDebtResponse

    @POST("/passenger/getDebts")
    suspend fun getDebts(
    ): PassengerGetDebtsResponse

    @POST("/passenger/payment/getDefaultCard")
    suspend fun getDefaultCard(): DefaultCardResponse

}
