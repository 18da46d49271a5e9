/*
 * Declares the passenger backend's HTTP endpoints as a Retrofit interface. Every method is a
 * suspending POST whose body, if any, is a request model serialized by the configured converter,
 * and whose reply is decoded into a response model. Callers invoke these from coroutines: Retrofit
 * returns the decoded body, or throws on a non-2xx status or an I/O failure. No method declares
 * headers of its own, so auth and locale data come from the OkHttp interceptors the client is
 * built with, such as PassengerInterceptor in this package.
 */
package com.bridatix.domain.api

import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.model.request.passengerrequest.AddAddressRequest
import com.bridatix.model.request.passengerrequest.AddressSearchRequest
import com.bridatix.model.request.passengerrequest.CancelBookingRequest
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import com.bridatix.model.request.passengerrequest.CreateBookingRequest
import com.bridatix.model.request.passengerrequest.DeleteSavedPlaceRequest
import com.bridatix.model.request.passengerrequest.GetAddressFromLocationRequest
import com.bridatix.model.request.passengerrequest.MainMapRequest
import com.bridatix.model.request.passengerrequest.PassengerIssueRequest
import com.bridatix.model.request.passengerrequest.RemovePromoCodeRequest
import com.bridatix.model.request.passengerrequest.ReportTrafficObstructionRequest
import com.bridatix.model.request.passengerrequest.SearchDriverRequest
import com.bridatix.model.request.passengerrequest.SetCouponReq
import com.bridatix.model.request.passengerrequest.TagInviteFriendRequest
import com.bridatix.model.request.passengerrequest.TripReviewRequest
import com.bridatix.model.request.passengerrequest.UpdateSavedPlaceRequest
import com.bridatix.model.request.passengerrequest.UpdateStopReq
import com.bridatix.model.request.passengerrequest.VerifyPromoCodeRequest
import com.bridatix.model.response.passengerresponse.AddAddressResponse
import com.bridatix.model.response.passengerresponse.AddressFromLocationResponse
import com.bridatix.model.response.passengerresponse.BookingCreateResponse
import com.bridatix.model.response.passengerresponse.BookingInfoResponse
import com.bridatix.model.response.passengerresponse.CallRequestResponse
import com.bridatix.model.response.passengerresponse.CancelBookingResponse
import com.bridatix.model.response.passengerresponse.CancelSearchResponse
import com.bridatix.model.response.passengerresponse.CheckDriverAvailableResponse
import com.bridatix.model.response.passengerresponse.CheckRulesResponse
import com.bridatix.model.response.passengerresponse.CreateIssueResponse
import com.bridatix.model.response.passengerresponse.DestinationAddressHistoryResponse
import com.bridatix.model.response.passengerresponse.DriverSearchResponse
import com.bridatix.model.response.passengerresponse.GetAddressResponse
import com.bridatix.model.response.passengerresponse.GetFineResponse
import com.bridatix.model.response.passengerresponse.LocationSearchResponse
import com.bridatix.model.response.passengerresponse.MainMapResponse
import com.bridatix.model.response.passengerresponse.OriginAddressHistoryResponse
import com.bridatix.model.response.passengerresponse.PassengerConfigResponse
import com.bridatix.model.response.passengerresponse.PassengerInfoResponse
import com.bridatix.model.response.passengerresponse.TagInviteFriendResponse
import com.bridatix.model.response.passengerresponse.TagInviteRewardDetailResponse
import com.bridatix.model.response.passengerresponse.TrafficObstructionResponse
import com.bridatix.model.response.passengerresponse.TripHistoryResponse
import com.bridatix.model.response.passengerresponse.TripInfoResponse
import com.bridatix.model.response.passengerresponse.TripReviewCategoriesResponse
import com.bridatix.model.response.passengerresponse.TripReviewResponse
import com.bridatix.model.response.passengerresponse.TripSummaryResponse
import com.bridatix.model.response.passengerresponse.UpdatePassengerLocationResponse
import com.bridatix.model.response.passengerresponse.UpdateStopsResponse
import com.bridatix.model.response.passengerresponse.VerifyPromocodeResponse
import com.bridatix.model.response.scooterresponse.response.BaseResponse
import com.bridatix.model.response.scooterresponse.response.CouponListResponse
import com.bridatix.model.response.scooterresponse.response.LandingResponse
import com.bridatix.model.response.scooterresponse.response.RewardListResponse
import com.bridatix.model.response.scooterresponse.response.SecondaryVehicleResponse
import com.bridatix.model.response.scooterresponse.response.ShareLocationResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PassengerApiService {

    /**
     * Takes no arguments, like every bodiless call here, so which passenger is meant can only come
     * from headers such as the access token an interceptor adds.
     */
    @POST("/passenger/getInfo")
    suspend fun getPassengerInfo(): PassengerInfoResponse

    @POST("/passenger/getFine")
    suspend fun getFine(): GetFineResponse

    @POST("/passenger/checkRules")
    suspend fun checkRules(): CheckRulesResponse

    /**
     * Relative path, so it is resolved under the base URL's path, unlike the slash-prefixed
     * history endpoints next to it.
     */
    @POST("address/getAddresses")
    suspend fun getAddress(): GetAddressResponse

    @POST("/address/originHistory")
    suspend fun getOriginHistory(): OriginAddressHistoryResponse

    @POST("/address/destinationHistory")
    suspend fun getDestinationHistory(): DestinationAddressHistoryResponse

    @POST("/landing/getDriverMarkerRoutes")
    suspend fun getDriverMarkerRoutes(@Body request: MainMapRequest): MainMapResponse

    /**
     * Deleting and updating a saved place both return BaseResponse, the type this interface uses
     * for every call that has no dedicated result type.
     */
    @POST("address/deleteAddress")
    suspend fun deleteSavedPlace(@Body request: DeleteSavedPlaceRequest): BaseResponse

    @POST("address/updateAddress")
    suspend fun updateSavedPlace(@Body request: UpdateSavedPlaceRequest): BaseResponse

    @POST("/address/location")
    suspend fun getAddressFromLocation(@Body request: GetAddressFromLocationRequest): AddressFromLocationResponse

    @POST("address/addNewAddress")
    suspend fun addAddress(@Body request: AddAddressRequest): AddAddressResponse

    @POST("/address/search")
    suspend fun getTextSearchResult(@Body request: AddressSearchRequest): LocationSearchResponse

    @POST("/landing/getInfo")
    suspend fun getLandingInfo(): LandingResponse

    /**
     * The passenger/demand and taxiDemand endpoints take the same LatLonRequest and return
     * BaseResponse, so only the chosen path tells the two demands apart.
     */
    @POST("/passenger/demand")
    suspend fun postPassengerDemand(@Body request: LatLonRequest): BaseResponse

    @POST("/passenger/taxiDemand")
    suspend fun postTaxiDemand(@Body request: LatLonRequest): BaseResponse

    /**
     * createBooking, getBookingInfo, cancelBooking, cancelSearch and searchDriver share the
     * /booking prefix. Of these, getBookingInfo and cancelSearch send no body, so the booking they
     * act on is never named in the request.
     */
    @POST("/booking/create")
    suspend fun createBooking(@Body request: CreateBookingRequest): BookingCreateResponse

    @POST("/booking/getInfo")
    suspend fun getBookingInfo(): BookingInfoResponse

    @POST("/booking/cancel")
    suspend fun cancelBooking(@Body request: CancelBookingRequest): CancelBookingResponse

    @POST("/booking/cancelSearch")
    suspend fun cancelSearch(): CancelSearchResponse

    @POST("/booking/searchDriver")
    suspend fun searchDriver(@Body request: SearchDriverRequest): DriverSearchResponse

    /**
     * First of three route-change calls and the only one that carries data. approveUpdateRoutes
     * and cancelRoutes send empty bodies to the matching Approve and Cancel paths.
     */
    @POST("/booking/changeBookingRouteDemand")
    suspend fun updateRoutes(@Body request: UpdateStopReq): UpdateStopsResponse

    @POST("/booking/changeBookingRouteDemandApprove")
    suspend fun approveUpdateRoutes(): BaseResponse

    @POST("/booking/changeBookingRouteDemandCancel")
    suspend fun cancelRoutes(): BaseResponse

    @POST("/booking/getSecondaryVehicleOptions")
    suspend fun getSecondaryVehicleList(): SecondaryVehicleResponse

    @POST("/issue/createIssue")
    suspend fun createIssue(@Body request: PassengerIssueRequest): CreateIssueResponse

    /**
     * getPromoCodes and setCoupon use the /coupon paths and return CouponListResponse and
     * BaseResponse. verifyPromocode and removePromocode use /promotion instead.
     */
    @POST("/coupon/list")
    suspend fun getPromoCodes(): CouponListResponse

    @POST("/coupon/set")
    suspend fun setCoupon(@Body request: SetCouponReq): BaseResponse

    @POST("/promotion/verify")
    suspend fun verifyPromocode(@Body request: VerifyPromoCodeRequest): VerifyPromocodeResponse

    @POST("/promotion/remove")
    suspend fun removePromocode(@Body request: RemovePromoCodeRequest): BaseResponse

    /**
     * The only endpoint under /driver, and it takes no body.
     */
    @POST("/driver/call")
    suspend fun createCallRequest(): CallRequestResponse

    @POST("/trip/list")
    suspend fun fetchTripHistory(): TripHistoryResponse

    @POST("/trip/getTripInfo")
    suspend fun getTripInfo(): TripInfoResponse

    /**
     * Posts to getLastCompletedTrip with no body, so the request names no trip.
     */
    @POST("/trip/getLastCompletedTrip")
    suspend fun getTripSummary(): TripSummaryResponse

    @POST("/tripReview/feedbacks")
    suspend fun getReviewCategories(): TripReviewCategoriesResponse

    @POST("/tripReview/review")
    suspend fun sendTripRequest(@Body request: TripReviewRequest): TripReviewResponse

    @POST("/reward/inviteRewardDetail")
    suspend fun tagRewardDetail(): TagInviteRewardDetailResponse

    @POST("/reward/invitePassenger")
    suspend fun inviteFriendToTag(@Body request: TagInviteFriendRequest): TagInviteFriendResponse

    @POST("trip/shareMyLocationWithFriends")
    suspend fun getShareLocationData(): ShareLocationResponse

    /**
     * Two location uploads decode into UpdatePassengerLocationResponse. updatePassengerLocation
     * sends a LatLonRequest to /trip, while updateLocation sends a LatLonModel to the relative
     * booking path.
     */
    @POST("/trip/updateLocation")
    suspend fun updatePassengerLocation(@Body request: LatLonRequest): UpdatePassengerLocationResponse

    @POST("booking/sharePassengerLocationToDriver")
    suspend fun updateLocation(@Body request: LatLonModel): UpdatePassengerLocationResponse

    @POST("/passenger/checkAvailableDrivers")
    suspend fun checkAvailableDrivers(@Body request: CheckDriverAvailableRequest): CheckDriverAvailableResponse

    @POST("/trip/saveObstructionReport")
    suspend fun reportTrafficObstruction(@Body request: ReportTrafficObstructionRequest): TrafficObstructionResponse

    @POST("/passenger/config")
    suspend fun getConfig(): PassengerConfigResponse

    @POST("/reward/passengerRewardList")
    suspend fun getRewardCouponList(): RewardListResponse

}
