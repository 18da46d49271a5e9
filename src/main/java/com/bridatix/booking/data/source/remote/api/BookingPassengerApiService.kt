/*
 * Declares the passenger booking HTTP endpoints that Retrofit turns into a client: price and
 * vehicle-option lookups, creating and cancelling ride, package and Toros bookings, config lookup
 * by coordinates or place, driver badges, sticky locations, option selection and ETA log upload.
 * Every endpoint is a suspend POST. Its request object, when there is one, is serialized as the
 * body, and the reply is converted straight into the return type. No method wraps its result in a
 * Response, so a non-2xx reply is thrown as an HttpException from the suspending call. Paths start
 * with a slash, so they resolve against the host of the base URL and replace any path it carries.
 */
package com.bridatix.booking.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.ByCoordinatesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ByPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBridgeCourierBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.EtaLocationLogsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetCourierVehicleOptionsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RebookingDriverDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StickyLocationsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TorosCreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleOptionSelectRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BookingCreateResponse
import com.bridatix.base.basepackage.domain.entitiy.response.BookingInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ByCoordinatesAndPlaceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DriverBadgesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCourierVehicleOptionsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RebookingDriverDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StickyLocationsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface BookingPassengerApiService {

    /**
     * Returns the same response type as getCourierVehicleOptions, so callers read the price
     * calculation in the vehicle-options shape.
     */
    @POST("/packages/passengers/prices/calculate")
    suspend fun calculateCourierPrice(
        @Body request: SessionPriceRequest
    ): GetCourierVehicleOptionsResponse

    @POST("/booking/getInfo")
    suspend fun getBookingInfo(): BookingInfoResponse

    @POST("/passenger/rebooking/driver/detail")
    suspend fun getRebookingDriverDetail(
        @Body request: RebookingDriverDetailRequest
    ): RebookingDriverDetailResponse

    /**
     * Takes the same request and returns the same response type as createCourierBooking; only the
     * path differs, so the method chosen decides between the /booking and /packages endpoints.
     */
    @POST("/booking/create")
    suspend fun createPassengerBooking(
        @Body createBookingRequest: CreateBookingRequest
    ): BookingCreateResponse

    @POST("/packages/passengers/bookings/create")
    suspend fun createCourierBooking(
        @Body createBookingRequest: CreateBookingRequest
    ): BookingCreateResponse

    @POST("/packages/passengers/bookings/create-from-tag")
    suspend fun createBridgeCourierBooking(
        @Body request: CreateBridgeCourierBookingRequest
    ): BookingCreateResponse

    @POST("/booking/cancel")
    suspend fun cancelPassengerBooking(
        @Body cancelBookingRequest: CancelBookingRequest
    ): CancelBookingResponse

    /**
     * byCoordinates and byPlace return the same response type, so either lookup can feed the same
     * handling.
     */
    @POST("/passenger/configs/by-coordinates")
    suspend fun byCoordinates(
        @Body byCoordinatesRequest: ByCoordinatesRequest
    ): ByCoordinatesAndPlaceResponse

    @POST("/passenger/configs/by-place")
    suspend fun byPlace(
        @Body byPlaceRequest: ByPlaceRequest
    ):ByCoordinatesAndPlaceResponse

    @POST("/packages/passengers/vehicle-options")
    suspend fun getCourierVehicleOptions(
        @Body request: GetCourierVehicleOptionsRequest
    ): GetCourierVehicleOptionsResponse

    @POST("/passenger/driver-badges")
    suspend fun getDriverBadges(
        @Body request: DriverBadgesRequest
    ): DriverBadgesResponse

    @POST("/toros/booking/passenger/create")
    suspend fun torosCreateBooking(
        @Body request: TorosCreateBookingRequest
    ): BookingCreateResponse

    /**
     * Unlike cancelPassengerBooking, this sends no CancelBookingRequest, only an empty POST body.
     */
    @POST("/toros/booking/passenger/cancel")
    suspend fun torosCancelBooking(): CancelBookingResponse

    @POST("/booking/passenger/sticky-locations")
    suspend fun getStickyLocations(
        @Body request: StickyLocationsRequest
    ): StickyLocationsResponse

    @POST("/vehicle-option/select")
    suspend fun vehicleOptionSelect(
        @Body request: VehicleOptionSelectRequest
    ): StatusResponse

    @POST("/eta-location-logs")
    suspend fun etaLocationLogs(
        @Body etaLocationLogsRequest: EtaLocationLogsRequest
    ): StatusResponse
}
