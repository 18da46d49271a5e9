/*
 * Wraps PassengerApiService for the passenger side of the app. Each public suspend method forwards
 * its argument, if any, to one service method and returns that method's response unchanged. The
 * one exception is getDriverMarkerRoutes, which first checks a single-slot cache filled by
 * cacheDriverMarkerRoutes and empties the slot when it reads it, so a cached map response is
 * served once before calls go back to the service. The only state kept is that slot. Calls need no
 * set order, except that caching has to happen before the read it is meant to serve.
 */
package com.bridatix.domain.repos

import com.bridatix.base.BaseRepo
import com.bridatix.domain.api.PassengerApiService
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

/**
 * Built with the API service it delegates to; that reference never changes, and the only mutable
 * state is the cached map response declared further down.
 */
class PassengerRepo(private val passengerApiService: PassengerApiService) :
    BaseRepo() {

    /**
     * Passes the request through under the named argument request and returns the response as the
     * service gave it; any exception the call throws reaches the caller, because nothing here
     * catches it.
     */
    suspend fun getAddressFromLocation(request: GetAddressFromLocationRequest): AddressFromLocationResponse {
        return passengerApiService.getAddressFromLocation(request = request)
    }

    /**
     * Has no parameters, so nothing here narrows which passenger's data is fetched.
     */
    suspend fun getPassengerInfo(): PassengerInfoResponse {
        return passengerApiService.getPassengerInfo()
    }

    /**
     * postTaxiDemand and updatePassengerLocation send the same LatLonRequest type as this method;
     * the three differ only in which service method receives it.
     */
    suspend fun postPassengerDemand(request: LatLonRequest): BaseResponse {
        return passengerApiService.postPassengerDemand(request)
    }

    suspend fun postTaxiDemand(request: LatLonRequest): BaseResponse {
        return passengerApiService.postTaxiDemand(request)
    }

    /**
     * Exposed under a plural name but forwards to the service's singular updateSavedPlace, so a
     * search for updateSavedPlaces will not find the service method.
     */
    suspend fun updateSavedPlaces(request: UpdateSavedPlaceRequest): BaseResponse {
        return passengerApiService.updateSavedPlace(request)
    }

    /**
     * Returns a typed CheckDriverAvailableResponse rather than the generic BaseResponse used by
     * the plain status calls around it.
     */
    suspend fun checkAvailableDrivers(request: CheckDriverAvailableRequest): CheckDriverAvailableResponse {
        return passengerApiService.checkAvailableDrivers(request)
    }

    suspend fun deleteSavedPlace(request: DeleteSavedPlaceRequest): BaseResponse {
        return passengerApiService.deleteSavedPlace(request)
    }

    /**
     * Keeps the spelling getSecondaryVechileList while delegating to getSecondaryVehicleList, so
     * the two names have to be matched by hand when searching.
     */
    suspend fun getSecondaryVechileList(): SecondaryVehicleResponse {
        return passengerApiService.getSecondaryVehicleList()
    }

    /**
     * Only updateRoutes carries data for a stop change; cancelRoutes and approveUpdateRoutes below
     * take no arguments, so which pending change they act on is not passed from here.
     */
    suspend fun updateRoutes(req: UpdateStopReq): UpdateStopsResponse {
        return passengerApiService.updateRoutes(req)
    }

    suspend fun cancelRoutes(): BaseResponse {
        return passengerApiService.cancelRoutes()
    }

    suspend fun approveUpdateRoutes(): BaseResponse {
        return passengerApiService.approveUpdateRoutes()
    }

    /**
     * Of addAddress and the three address getters below, only addAddress sends a request body.
     */
    suspend fun addAddress(request: AddAddressRequest): AddAddressResponse {
        return passengerApiService.addAddress(request)
    }

    suspend fun getAddress(): GetAddressResponse {
        return passengerApiService.getAddress()
    }

    suspend fun getOriginHistory(): OriginAddressHistoryResponse {
        return passengerApiService.getOriginHistory()
    }

    suspend fun getDestinationHistory(): DestinationAddressHistoryResponse {
        return passengerApiService.getDestinationHistory()
    }

    /**
     * Uses the named argument request, so renaming the service parameter would break this call at
     * compile time.
     */
    suspend fun createBooking(request: CreateBookingRequest): BookingCreateResponse {
        return passengerApiService.createBooking(request = request)
    }

    suspend fun cancelBooking(request: CancelBookingRequest): CancelBookingResponse {
        return passengerApiService.cancelBooking(request)
    }

    suspend fun getBookingInfo(): BookingInfoResponse {
        return passengerApiService.getBookingInfo()
    }

    /**
     * Forwards to getRewardCouponList on the service; the repository name leaves out the word
     * Coupon.
     */
    suspend fun getRewardList(): RewardListResponse {
        return passengerApiService.getRewardCouponList()
    }

    suspend fun setCoupon(req: SetCouponReq): BaseResponse {
        return passengerApiService.setCoupon(req)
    }

    /**
     * Returns a CouponListResponse from the scooter response package, the same package as
     * getRewardList's type, while verifyPromocode and removePromocode below take request bodies.
     */
    suspend fun getPromoCodes(): CouponListResponse {
        return passengerApiService.getPromoCodes()
    }

    suspend fun verifyPromocode(request: VerifyPromoCodeRequest): VerifyPromocodeResponse {
        return passengerApiService.verifyPromocode(request)
    }

    suspend fun removePromocode(request: RemovePromoCodeRequest): BaseResponse {
        return passengerApiService.removePromocode(request)
    }

    suspend fun getShareLocationData(): ShareLocationResponse {
        return passengerApiService.getShareLocationData()
    }

    suspend fun createIssue(request: PassengerIssueRequest): CreateIssueResponse {
        return passengerApiService.createIssue(request)
    }

    suspend fun checkRules(): CheckRulesResponse {
        return passengerApiService.checkRules()
    }

    suspend fun inviteFriendToTag(request: TagInviteFriendRequest): TagInviteFriendResponse {
        return passengerApiService.inviteFriendToTag(request)
    }

    suspend fun tagRewardDetail(): TagInviteRewardDetailResponse {
        return passengerApiService.tagRewardDetail()
    }

    suspend fun fetchTripHistory(): TripHistoryResponse {
        return passengerApiService.fetchTripHistory()
    }

    suspend fun createCallRequest(): CallRequestResponse {
        return passengerApiService.createCallRequest()
    }

    /**
     * The request object goes through as is, so any query trimming or length check has to happen
     * before this call.
     */
    suspend fun getTextSearchResult(request: AddressSearchRequest): LocationSearchResponse {
        return passengerApiService.getTextSearchResult(request)
    }

    suspend fun getFine(): GetFineResponse {
        return passengerApiService.getFine()
    }

    /**
     * Takes a TripReviewRequest and returns a TripReviewResponse, whatever the name
     * sendTripRequest suggests.
     */
    suspend fun sendTripRequest(request: TripReviewRequest): TripReviewResponse {
        return passengerApiService.sendTripRequest(request)
    }

    suspend fun cancelSearch(): CancelSearchResponse {
        return passengerApiService.cancelSearch()
    }

    suspend fun getReviewCategories(): TripReviewCategoriesResponse {
        return passengerApiService.getReviewCategories()
    }

    suspend fun getTripSummary(): TripSummaryResponse {
        return passengerApiService.getTripSummary()
    }

    suspend fun reportTrafficObstruction(request: ReportTrafficObstructionRequest): TrafficObstructionResponse {
        return passengerApiService.reportTrafficObstruction(request)
    }

    /**
     * Two methods return UpdatePassengerLocationResponse: this one takes a LatLonRequest, while
     * updateLocation below takes a LatLonModel and calls a different service method.
     */
    suspend fun updatePassengerLocation(request: LatLonRequest): UpdatePassengerLocationResponse {
        return passengerApiService.updatePassengerLocation(request)
    }

    suspend fun getTripInfo(): TripInfoResponse {
        return passengerApiService.getTripInfo()
    }

    /**
     * Named driverSearch here but calls searchDriver on the service, passing a named argument.
     */
    suspend fun driverSearch(request: SearchDriverRequest): DriverSearchResponse {
        return passengerApiService.searchDriver(request = request)
    }


    suspend fun getLandingInfo(): LandingResponse {
        return passengerApiService.getLandingInfo()
    }

    suspend fun updateLocation(model: LatLonModel): UpdatePassengerLocationResponse {
        return passengerApiService.updateLocation(model)
    }

    /**
     * Single-slot cache for one MainMapResponse, where null means empty; it is filled only by
     * cacheDriverMarkerRoutes and cleared only when getDriverMarkerRoutes reads it.
     */
    private var cachedDriverMarkerRoutes: MainMapResponse? = null
    /**
     * Overwrites any earlier cached value; passing null empties the slot, so the next read goes to
     * the service.
     */
    fun cacheDriverMarkerRoutes(response: MainMapResponse?) {
        this.cachedDriverMarkerRoutes = response
    }

    /**
     * Serves a cached response at most once. For example, after cacheDriverMarkerRoutes(A), a
     * first call with any request returns A without a network call and clears the slot, and a
     * second call goes to the service.
     */
    suspend fun getDriverMarkerRoutes(request: MainMapRequest): MainMapResponse {
        // On a cache hit the request argument is ignored, so the cached response is returned even
        // if it was fetched for a different request.
        return if (cachedDriverMarkerRoutes != null) {
            val res = cachedDriverMarkerRoutes
            // Clearing before returning is what makes the cache one-shot; without it, every later
            // call would keep returning the same response.
            cachedDriverMarkerRoutes = null
            res!!
        } else {
            passengerApiService.getDriverMarkerRoutes(request = request)
        }
    }
}
