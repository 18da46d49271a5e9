/*
 * Rider-side counterpart of the passenger default-card call: same request and response types, but
 * a different route, under the same leading-slash rule.
 */
package com.bridatix.payment.paymentmethod.data.soruce.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetDefaultCardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentRiderApiService {

    @POST("/payment/setDefault3d")
    suspend fun riderSetDefaultCard(@Body defaultCardRequest: SetDefaultCardRequest): SetDefaultCardResponse

}
