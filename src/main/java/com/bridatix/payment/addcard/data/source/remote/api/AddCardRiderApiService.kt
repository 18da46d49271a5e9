/*
 * Declares the Retrofit endpoint that posts a card BIN check and suspends until the parsed
 * response arrives.
 */
package com.bridatix.payment.addcard.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.CheckBinNumberRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBinNumberResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AddCardRiderApiService {
    /**
     * The leading slash resolves the path against the host root.
     */
    @POST("/payment/checkBinNumber")
    suspend fun checkBinNumber(
        @Body checkBinNumberRequest: CheckBinNumberRequest
    ): CheckBinNumberResponse
}
