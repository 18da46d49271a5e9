/*
 * Declares the Retrofit endpoints the passenger side uses for Masterpass: fetching a token,
 * listing combined cards, updating a card instruction and reading payment provider info. Each call
 * is a suspending POST that returns the parsed response body.
 */
package com.bridatix.masterpass.data.source.remote

import com.bridatix.base.basepackage.domain.entitiy.request.MasterpassCardRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateCardInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.MasterpassCardListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TokenResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateCardInstructionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MasterpassPassengerApiService {

    @POST("/passenger/payment/getMasterpassToken")
    suspend fun getMasterpassToken(): TokenResponse

    @POST("/passenger/payment/listCombinedCards")
    suspend fun listCombinedCards(@Body masterPassCardRequest: MasterpassCardRequest): MasterpassCardListResponse

    @POST("/passenger/payment/updateCardInstruction")
    suspend fun updateCardInstruction(@Body updateCardInstructionRequest: UpdateCardInstructionRequest): UpdateCardInstructionResponse

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, while the
     * other three resolve against the host root. This call also sends no body.
     */
    @POST("passenger/payment/getPaymentProviderInfo")
    suspend fun getPaymentProviderInfo(): PassengerPaymentProviderInfoResponse
}
