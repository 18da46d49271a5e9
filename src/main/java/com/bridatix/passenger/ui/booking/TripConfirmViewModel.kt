/*
 * Holds the state of the trip confirmation screen and runs its server calls: creating and
 * cancelling a booking, reading booking info, checking and removing a promo code, loading
 * secondary vehicles, and starting or cancelling a driver search. Most calls follow one pattern in
 * viewModelScope: post showProgress true, return early without network, call the repo, then post
 * the data or route the error message to a dedicated LiveData or errMsg, and post showProgress
 * false in finally. origin, destination, stops and location feed createBooking, searchDriver and
 * initialBounds. promoCodeState links verifyCoupon and removeCouponCode, since removal needs a
 * Validated state.
 */
package com.bridatix.passenger.ui.booking

import android.annotation.SuppressLint
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.asLatLon
import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.SearchDriverModel
import com.bridatix.model.request.passengerrequest.CancelBookingRequest
import com.bridatix.model.request.passengerrequest.CreateBookingRequest
import com.bridatix.model.request.passengerrequest.ExtraStopsRequest
import com.bridatix.model.request.passengerrequest.RemovePromoCodeRequest
import com.bridatix.model.request.passengerrequest.SearchDriverRequest
import com.bridatix.model.request.passengerrequest.VerifyPromoCodeRequest
import com.bridatix.model.response.scooterresponse.response.SecondaryVehicleModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Several calls post response.data or response.data?.status, which can be null, so the lint check
 * against posting null to non-null LiveData is suppressed for the class.
 */
@SuppressLint("NullSafeMutableLiveData")
class TripConfirmViewModel(
    val socketRepo: ScarletRepo
) : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    /**
     * Intermediate stops between origin and destination, in order. initialBounds reads them, and
     * createBooking sends a copy of them.
     */
    var stops = MutableLiveData<List<ExtraStopsRequest>>()
    val stopExceeded = MutableLiveData<Boolean>()
    val searchLayoutVisibility = MutableLiveData(false)
    val selectedVehicleId = MutableLiveData<Int>()
    val isDriverCardExpanded = MutableLiveData<Boolean>()
    private val mutableBookingCreateResponse = MutableLiveData<BookingModel>()
    val bookingCreateResponse: LiveData<BookingModel>
        get() = mutableBookingCreateResponse
    val unknownErrorLiveData = MutableLiveData<Boolean>()

    private val mutableBookingCancelResponse = MutableLiveData<Boolean>()
    val bookingCancelResponse: LiveData<Boolean>
        get() = mutableBookingCancelResponse
    val hasActiveBooking = MutableLiveData<Boolean>()
    private val mutableBookingInfoResponse = MutableLiveData<BookingModel>()
    val bookingInfoResponse: LiveData<BookingModel>
        get() = mutableBookingInfoResponse

    private val mutableDriverSearchResponse = MutableLiveData<SearchDriverModel>()
    val driverSearchResponse: LiveData<SearchDriverModel>
        get() = mutableDriverSearchResponse
    val bookingNotFound = MutableLiveData<Boolean>()
    /**
     * Holds a duration taken from the cancel-limit error in searchDriver; it falls back to 10 when
     * the server sends none.
     */
    val exceededLimit = MutableLiveData<Int>()
    val cancelLimit = MutableLiveData<SearchDriverModel>()

    private val mutableCancelSearchResponse = MutableLiveData<StatusModel>()
    val cancelSearchResponse: LiveData<StatusModel>
        get() = mutableCancelSearchResponse
    val alreadyCancelled = MutableLiveData<Boolean>()

    /**
     * Starts as Idle. Only the Validated state carries the code that removeCouponCode needs.
     */
    val promoCodeState = MutableLiveData<PromoCodeState>(PromoCodeState.Idle)

    val requirePassengerInfo = AtomicBoolean(false)

    private val mutableSecondaryList = MutableLiveData<SecondaryVehicleModel>()
    val secondaryVehicleListLiveData: MutableLiveData<SecondaryVehicleModel>
        get() = mutableSecondaryList

    var addressData: ArrayList<GetAddressModel>? = null
    var origin: ExtraStopsRequest? = null
    var destination: ExtraStopsRequest? = null

    var location: Location? = null
    /**
     * Returns bounds that cover the origin, every stop and the destination, or null if any of them
     * has no coordinates. For example, with an origin, two stops and a destination, four points
     * are included, but if the second stop has no coordinates the whole result is null. The origin
     * is always added before build(), so build() never runs on an empty builder.
     */
    val initialBounds: LatLngBounds?
        get() {
            val builder = LatLngBounds.Builder()
            // asLatLon is called on a place that may be null, so a missing origin and a place
            // without coordinates both give null here.
            val originLatLng = origin?.place.asLatLon
            if (originLatLng != null) {
                builder.include(originLatLng)
            } else {
                return null
            }
            for (stop in stops.value.orEmpty()) {
                val latLng = stop.place.asLatLon
                if (latLng != null) {
                    builder.include(latLng)
                } else {
                    return null
                }
            }
            val destinationLatLng = destination?.place.asLatLon
            if (destinationLatLng != null) {
                builder.include(destinationLatLng)
            } else {
                return null
            }
            return builder.build()
        }
    val paramsForBooking = hashMapOf<String, String>()
    val params = hashMapOf<String, String>()
    var waitingDriverIsActive = false
    var isCameFromWaiting: Boolean? = false
    var isCameFromTaxi: Boolean? = false
    var failBookingCreate = false
    /**
     * Sends origin, destination and stops as a new booking. Success goes to bookingCreateResponse,
     * and known error messages go to their own LiveData.
     */
    fun createBooking() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // Without network the coroutine returns here, so no result or error is posted; only
            // finally clears showProgress.
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
            val originPlaceId = origin?.placeId
            val destinationPlaceId = destination?.placeId
            // These locals shadow the origin and destination properties, so the place ids must be
            // read first. From here on, origin means the origin place.
            val origin = origin?.place
            val destination = destination?.place
            // The coordinate falls back from this view model's location to localData.location and
            // then to the origin place. For example, with no device fix and an origin place at lat
            // 41.0, lat becomes 41.0. It stays null if all three are missing.
            val lat = location?.latitude ?: localData.location?.latitude ?: origin?.lat
            val lon = location?.longitude ?: localData.location?.longitude ?: origin?.lon
            // toList() copies the stops, so later changes to the stops LiveData do not alter this
            // request.
            val params = CreateBookingRequest(
                originPlaceId,
                destinationPlaceId,
                origin,
                destination,
                0,
                stops.value?.toList().orEmpty(),
                lat,
                lon
            )
            val response = repo.createBooking(request = params)
            if (response.isSuccess) {
                mutableBookingCreateResponse.postValue(response.data)
            } else {
                // Stop limit, active booking, timeout and unknown errors each go to their own
                // LiveData. Any other message is shown through errMsg.
                when (response.message) {
                    ErrorType.STOP_EXCEEDED_LIMIT -> {
                        stopExceeded.postValue(true)
                    }

                    ErrorType.ACTIVE_BOOKING_FOUND -> {
                        hasActiveBooking.postValue(true)
                    }

                    ErrorType.CONNECTION_TIME_OUT, ErrorType.UNKNOWN_ERROR -> {
                        unknownErrorLiveData.postValue(true)
                    }

                    else -> {
                        errMsg.postValue(response.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Timeout-like failures are reported as a connection timeout, and any HttpException is
            // reported as a connection timeout too. Every other exception is reported through
            // unknownErrorLiveData.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            } else {
                unknownErrorLiveData.postValue(true)
            }
            // Every caught exception is logged, whichever LiveData it was routed to.
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Cancels the current booking with an empty request and posts the returned status, which may
     * be null.
     */
    fun cancelBooking() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val params = CancelBookingRequest()

                val response = repo.cancelBooking(params)
                if (response.isSuccess) {
                    mutableBookingCancelResponse.postValue(response.data?.status)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Unlike createBooking, an exception that is not timeout-like is only logged here
                // and posts nothing.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Asks the server to check couponCode and records the outcome in promoCodeState.
     */
    fun verifyCoupon(couponCode: String) = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
            val params = VerifyPromoCodeRequest(couponCode)
            val response = repo.verifyPromocode(params)
            if (response.isSuccess) {
                // The validated code is stored in the state, because removeCouponCode later reads
                // it from there.
                promoCodeState.postValue(PromoCodeState.Validated(couponCode))
            } else {
                when (response.message) {
                    ErrorType.PROMOTION_NOT_FOUND -> {
                        promoCodeState.postValue(PromoCodeState.Error(PoKeys.PROMOTION_NOT_FOUND))
                    }

                    ErrorType.USED_PROMOTION -> {
                        promoCodeState.postValue(PromoCodeState.Error(PoKeys.USED_PROMOTION))
                    }

                    // A missing booking is reported through bookingNotFound, and promoCodeState
                    // keeps its previous value.
                    ErrorType.BOOKING_NOT_FOUND -> {
                        bookingNotFound.postValue(true)
                    }

                    else -> {
                        errMsg.postValue(response.message)
                    }
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Loads the secondary vehicle list into secondaryVehicleListLiveData. Errors go to errMsg, and
     * only timeout-like exceptions are shown.
     */
    fun getSecondaryVehicleList() {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.getSecondaryVechileList()

                if (response.isSuccess) {
                    mutableSecondaryList.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)

            }
        }
    }

    /**
     * Fetches the current booking into bookingInfoResponse. It uses the same progress and error
     * pattern as cancelBooking.
     */
    fun getBookingInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.getBookingInfo()

                if (response.isSuccess) {
                    mutableBookingInfoResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Unlike the other calls, this one runs through sendBackgroundRequest and does not toggle
     * showProgress or check the network itself.
     */
    fun searchDriver(tripVehicleTypes: Int, offerPrice: Int) {
        sendBackgroundRequest {
            val currentLocation = location ?: localData.location
            // If neither a current location nor an origin place gives a latitude or longitude, the
            // block returns and no search request is sent.
            val lat = currentLocation?.latitude ?: origin?.place?.lat ?: return@sendBackgroundRequest
            val lon = currentLocation?.longitude ?: origin?.place?.lon ?: return@sendBackgroundRequest
            val request = SearchDriverRequest(
                tripVehicleTypes,
                offerPrice,
                lat,
                lon,
            )

            // A successful response goes to driverSearchResponse, and each of the three known
            // error messages goes to its own LiveData.
            val response = repo.driverSearch(request)

            if (response.isSuccess) {
                mutableDriverSearchResponse.postValue(response.data)
            } else if (response.message == ErrorType.BOOKING_NOT_FOUND) {
                bookingNotFound.postValue(true)
            } else if (response.message == ErrorType.PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT) {
                // If the error response has no data or no duration, 10 is posted, so observers of
                // exceededLimit always get a number.
                val duration = response.data?.duration ?: 10
                exceededLimit.postValue(duration)
            } else if (response.message == ErrorType.PASSENGER_BOOKING_CANCEL_LIMIT) {
                cancelLimit.postValue(response.data)
            } else {
                errMsg.postValue(response.message)
            }
        }
    }

    /**
     * Stops the running driver search. A search that is already cancelled goes to alreadyCancelled
     * instead of errMsg.
     */
    fun cancelSearch() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.cancelSearch()
                if (response.isSuccess) {
                    mutableCancelSearchResponse.postValue(response.data)
                } else {
                    if (response.message == ErrorType.SEARCH_ALREADY_CANCELLED) {
                        alreadyCancelled.postValue(true)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Removes the promo code that verifyCoupon validated and resets the state to Input(false) on
     * success.
     */
    fun removeCouponCode() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            // The code is read from promoCodeState.value. If the state is not Validated, the
            // coroutine returns without a request, and finally still clears showProgress.
            val promoCode = (promoCodeState.value as? PromoCodeState.Validated)?.promoCode ?: return@launch
            val params = RemovePromoCodeRequest(promoCode)
            val response = repo.removePromocode(params)
            if (response.isSuccess) {
                promoCodeState.postValue(PromoCodeState.Input(false))
            } else {
                if (response.message == ErrorType.BOOKING_NOT_FOUND) {
                    bookingNotFound.postValue(true)
                } else {
                    errMsg.postValue(response.message)
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }
}
