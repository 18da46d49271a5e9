/*
 * Declares the Retrofit endpoints for subscription packages, subscription history, the default
 * payment card, auto-renew status and subscribing. Every call is a POST and a suspend function, so
 * callers must run it inside a coroutine. Retrofit builds the implementation, decodes each
 * response body into the declared type, and throws when a request fails.
 */
package com.bridatix.menu.supermember.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AutoRenewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartiPassSubscribeRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartipassSubsWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetSubscriptionHistoryResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponseData
import com.bridatix.base.basepackage.domain.entitiy.response.MartiPassSubsListResponse
import com.bridatix.model.request.mopedrequest.LatLonRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RiderSuperMemberApiService {

    @POST("/subscription/list")
    suspend fun getSubscriptionList(@Body latLonRequest: LatLonRequest): MartiPassSubsListResponse

    @POST("/subscription/history")
    suspend fun getSubscriptionHistory(): GetSubscriptionHistoryResponse

    /**
     * This is declared as a POST with no body even though it only reads data, so the server must
     * accept POST on this path.
     */
    @POST("/payment/default")
    suspend fun getDefaultCard(): DefaultCardResponse

    @POST("/subscription/renewStatus")
    suspend fun changeSubscriptionAutoRenew(@Body req: AutoRenewRequest): BaseResponse

    @POST("/subscription/subscribe")
    suspend fun martiPassSubscribe(@Body martiPassSubsRequest: MartiPassSubscribeRequest) : GiftPackageSubscribeResponseData

    /**
     * This takes a different request type from martiPassSubscribe but returns the same response
     * type, so callers can handle both results the same way.
     */
    @POST("/subscription/subscribeWithNoInstruction")
    suspend fun martiPassSubscribeWithNoInstruction(@Body martiPassSubsRequest: MartipassSubsWithNoInstructionRequest) : GiftPackageSubscribeResponseData
}
