/*
 * Declares the passenger reservation HTTP endpoints as suspend functions, so each call must run
 * from a coroutine and returns the decoded response body. Retrofit generates the implementation
 * when ReservationActivityModule calls create on the passenger Retrofit instance. Because every
 * path begins with a slash, Retrofit resolves it from the host root of the base URL and drops any
 * path segment the base URL carries.
 */
package com.bridatix.tag_reservation.reservation_activity.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.GetReservationsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelTripReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetReservationsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationCheckResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationCreateResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationEditResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationLetsGoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationReminderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReservationActivityApiService {

    /**
     * The list is fetched with POST, so the GetReservationsRequest travels as the JSON body rather
     * than as query parameters.
     */
    @POST("/passengers/reservations/list")
    suspend fun getReservationList(
        @Body getReservationsRequest: GetReservationsRequest
    ): GetReservationsResponse

    @GET("/passengers/reservations/reminders")
    suspend fun checkReservationReminder(): ReservationReminderResponse

    /**
     * The reservationId argument replaces the {reservationId} segment, so an id of 42 requests
     * /passengers/reservations/42.
     */
    @GET("/passengers/reservations/{reservationId}")
    suspend fun getReservationDetail(
        @Path("reservationId") reservationId: Int
    ): ReservationDetailResponse

    @POST("/passengers/reservations/pre-check")
    suspend fun reservationCheck(
        @Body reservationCheckRequest: ReservationCheckRequest
    ): ReservationCheckResponse

    @POST("/passengers/reservations/create")
    suspend fun reservationCreate(
        @Body reservationCreateRequest: ReservationCreateRequest
    ): ReservationCreateResponse

    /**
     * Cancel sends a PUT with no body, so the path segment alone identifies the reservation.
     */
    @PUT("/passengers/reservations/{reservationId}/cancel")
    suspend fun reservationCancel(
        @Path("reservationId") reservationId: Int,
    ): CancelTripReservationResponse

    /**
     * Edit and lets-go both pair a path id with a JSON body. Because the suspend function returns
     * the body type, a non-2xx reply is thrown as an HttpException rather than returned as a null
     * result.
     */
    @POST("/passengers/reservations/{reservationId}/edit")
    suspend fun reservationEdit(
        @Path("reservationId") reservationId: Int,
        @Body body: ReservationEditRequest
    ): ReservationEditResponse

    @POST("/passengers/reservations/{reservationId}/lets-go")
    suspend fun reservationLetsGo(
        @Path("reservationId") reservationId: Int,
        @Body body: ReservationLetsGoRequest
    ): ReservationLetsGoResponse
}
