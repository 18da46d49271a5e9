/*
 * Declares the Retrofit endpoints for passenger transfers: pricing, pre-check, creation,
 * reminders, per-transfer cancel, edit, lets-go, route and detail, plus a filtered list and paged
 * history. Retrofit generates the implementation (see TransferModule). Every method is a suspend
 * call that returns the decoded body or throws on failure, with HttpException for non-2xx replies.
 * Because each path starts with a slash, it resolves against the host root and drops any path part
 * of the base URL.
 */
package com.bridatix.transfer.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferEditRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferRouteUpdateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelTripReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SessionPriceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferLetsGoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderResponse
import com.bridatix.menu.activities.data.dto.GetTransferDetailResponse
import com.bridatix.menu.activities.data.dto.GetTransferHistoryResponse
import com.bridatix.menu.activities.data.dto.GetTransferListRequest
import com.bridatix.menu.activities.data.dto.GetTransferListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferApiService {

    @POST("/passengers/transfers/prices/calculate")
    suspend fun calculatePrice(
        @Body request: SessionPriceRequest
    ): SessionPriceResponse

    @POST("/passengers/transfers/pre-check")
    suspend fun preCheck(
        @Body request: TransferPreCheckRequest
    ): TransferPreCheckResponse

    @POST("/passengers/transfers/create")
    suspend fun create(
        @Body request: TransferCreateRequest
    ): TransferCreateResponse

    /**
     * Takes no arguments, so TransferReminderUseCase uses Unit as its parameter.
     */
    @GET("/passengers/transfers/reminders")
    suspend fun reminders(): TransferReminderResponse

    /**
     * Uses PUT, as updateRoute does, while edit and letsGo use POST; transferId fills the
     * {transferId} segment, e.g. 42 gives /passengers/transfers/42/cancel.
     */
    @PUT("/passengers/transfers/{transferId}/cancel")
    suspend fun cancel(
        @Path("transferId") transferId: Int
    ): CancelTripReservationResponse

    @POST("/passengers/transfers/{transferId}/edit")
    suspend fun edit(
        @Path("transferId") transferId: Int,
        @Body request: TransferEditRequest
    ): TransferEditResponse

    @POST("/passengers/transfers/{transferId}/lets-go")
    suspend fun letsGo(
        @Path("transferId") transferId: Int,
        @Body request: TransferLetsGoRequest
    ): TransferLetsGoResponse

    /**
     * Returns TransferCreateResponse, the same body type as create.
     */
    @PUT("/passengers/transfers/{transferId}/route")
    suspend fun updateRoute(
        @Path("transferId") transferId: Int,
        @Body request: TransferRouteUpdateRequest
    ): TransferCreateResponse

    /**
     * Sends its filter in a POST body rather than as query parameters.
     */
    @POST("/passengers/transfers/list")
    suspend fun getTransferList(
        @Body request: GetTransferListRequest
    ): GetTransferListResponse

    @GET("/passengers/transfers/{transferId}")
    suspend fun getTransferDetail(
        @Path("transferId") transferId: Int
    ): GetTransferDetailResponse

    /**
     * Paging goes in the query string, e.g. page 2 and limit 20 give
     * /passengers/transfers/history?page=2&limit=20.
     */
    @GET("/passengers/transfers/history")
    suspend fun getTransferHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetTransferHistoryResponse
}
