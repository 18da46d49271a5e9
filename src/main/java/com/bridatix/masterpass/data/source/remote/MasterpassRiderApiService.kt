/*
 * Declares the Retrofit endpoints the rider side uses for Masterpass, all under /payment rather
 * than the passenger paths: provider info, combined card listing, card instruction updates and
 * unlinking. Each is a suspending POST that returns the parsed response body.
 */
package com.bridatix.masterpass.data.source.remote

import com.bridatix.base.basepackage.domain.entitiy.request.MasterpassCardRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ProviderInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateCardInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.MasterpassCardListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentProviderInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UnlinkResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateCardInstructionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MasterpassRiderApiService {

    /**
     * Unlike the passenger variant, provider info is requested here with a ProviderInfoRequest
     * body.
     */
    @POST("/payment/paymentProviderInfo")
    suspend fun getPaymentProviderInfo(@Body providerInfoRequest: ProviderInfoRequest): PaymentProviderInfoResponse

    @POST("/payment/listCombinedCards")
    suspend fun listCombinedCards(@Body masterPassCardRequest: MasterpassCardRequest): MasterpassCardListResponse

    @POST("/payment/updateCardInstruction")
    suspend fun updateCardInstruction(@Body updateCardInstructionRequest: UpdateCardInstructionRequest): UpdateCardInstructionResponse

    /**
     * Sends no body, so the response alone carries the unlink outcome.
     */
    @POST("/payment/unlink")
    suspend fun unlinkMasterpass(): UnlinkResponse
}
