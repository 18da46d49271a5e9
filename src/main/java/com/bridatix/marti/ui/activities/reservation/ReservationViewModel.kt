/*
 * Runs the reservation screen's server calls and holds the screen's shared state. Each request
 * method starts a coroutine in viewModelScope, shows progress around the call and calls the
 * repository only when the connectivity manager reports a network. A successful result goes into a
 * private MutableLiveData that the screen observes through a read-only LiveData. A failed result
 * is routed by its ErrorType to a dedicated flag or to localError, and timeout-like exceptions
 * become CONNECTION_TIME_OUT on errMsg. Plain public fields (location, zoom, timer, ride flags)
 * are read and written directly by callers, and nothing here forces an order of calls.
 */
package com.bridatix.marti.ui.activities.reservation

import android.annotation.SuppressLint
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.CheckBeforeRideModel
import com.bridatix.model.mopedmodels.StartRideModel
import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.request.mopedrequest.CheckBeforeRideRequest
import com.bridatix.model.request.mopedrequest.RingBellRequest
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.Timer
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suppresses the lint check that flags possibly-null values set into MutableLiveData of a non-null
 * type, which covers the postValue(result.data) calls below.
 */
@SuppressLint("NullSafeMutableLiveData")
class ReservationViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * The interval is in milliseconds, so updates are asked for every 10 ms at high accuracy, and
     * a fastest interval of 0 accepts any update as soon as one arrives.
     */
    val mLocationRequest: LocationRequest = LocationRequest.create().apply {
        interval = 10
        fastestInterval = 0 // ms, determines how fast one location must be updated
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * These flags are AtomicBoolean, so they can be read and flipped from location or timer
     * callbacks on other threads without extra locking.
     */
    val scanForRide = AtomicBoolean(false)
    var scooterCode: String? = null
    var previousZoomLevel: Float = 0.0f
    var isActivityPaused: AtomicBoolean = AtomicBoolean(false)
    var currentZoomLevel: Float = 16f
    var batStatus: Int = -1
    var rideStarted: Boolean = false
    var startTime: Long = 0
    var location: Location? = null
    var scooterLocation: Location? = null
    var googleMap: GoogleMap? = null
    val initialZoom = AtomicBoolean(false)
    var lastRingTime: Long = 0
    /**
     * Receives the ErrorType that the server reports for a failed call, while errMsg receives
     * connection timeouts and the failures of getCustomerDisplayMessage.
     */
    val localError = MutableLiveData<ErrorType>()

    /**
     * The mutable backing fields stay private and are exposed read-only further down, so observers
     * cannot post into them.
     */
    private val mutableVehicleDetailResponse = MutableLiveData<VehicleDetailModel>()
    private val mutableMustSelectMasterpass = MutableLiveData<Boolean>()
    private val mutableRideStartResponse = MutableLiveData<StartRideModel>()
    private val mutableCheckBeforeRideResponse = MutableLiveData<CheckBeforeRideModel>()
    /**
     * Unlike the fields around them, these two are public and mutable, with no read-only wrapper.
     */
    val idNotFoundLiveData = MutableLiveData<Boolean>()
    val customerHasDebtLiveData = MutableLiveData<CheckBeforeRideModel>()
    private val mutableCustomerHasRideResponse = MutableLiveData<CustomerHasRide>()
    private val mutableRingBellResponseResponse = MutableLiveData<Boolean>()

    private val customerDisplayMessageMutableLiveData = MutableLiveData<List<DisplayMessageModel>>()
    var durationTimer: Timer? = null
    var vehicleType: Int? = null

    val vehicleDetailLiveData: LiveData<VehicleDetailModel> = mutableVehicleDetailResponse
    val mustSelectMasterpass: LiveData<Boolean> = mutableMustSelectMasterpass
    val rideStartLiveData: LiveData<StartRideModel> = mutableRideStartResponse
    val checkBeforeRideLiveData: LiveData<CheckBeforeRideModel> =
        mutableCheckBeforeRideResponse
    val customerHasRideLiveData: LiveData<CustomerHasRide> =
        mutableCustomerHasRideResponse
    val ringBellLiveData: LiveData<Boolean> =
        mutableRingBellResponseResponse
    val customerDisplayMessageLiveData: LiveData<List<DisplayMessageModel>> = customerDisplayMessageMutableLiveData
    var reservationId: String? = null

    /**
     * The pre-ride check routes a failure by its ErrorType. For example, CUSTOMER_HAS_DEBT posts
     * result.data to customerHasDebtLiveData, so the observer still gets the model even though the
     * call failed.
     */
    fun checkBeforeRide(request: CheckBeforeRideRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network, nothing is posted except progress on and then off, and no error
                // reaches the screen.
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable
                ) {
                    val result = repo.checkBeforeRide(request)
                    if (result.isSuccess)
                        mutableCheckBeforeRideResponse.postValue(result.data)
                    else {
                        // Only these three ErrorTypes get their own LiveData, and every other
                        // failure message is forwarded to localError.
                        when (result.message) {
                            ErrorType.MUST_SELECT_MASTERPASS -> mutableMustSelectMasterpass.postValue(
                                true
                            )

                            ErrorType.ID_NOT_VERIFIED -> idNotFoundLiveData.postValue(
                                true
                            )

                            ErrorType.CUSTOMER_HAS_DEBT -> customerHasDebtLiveData.postValue(result.data)

                            else -> localError.postValue(result.message)
                        }
                    }
                }
            } catch (e: Exception) {
                // An HttpException (a non-2xx Retrofit response) or any exception whose message is
                // exactly "timeout" also maps to CONNECTION_TIME_OUT. Any other exception is only
                // logged and leaves every LiveData untouched.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Running in finally hides the progress indicator after success, failure, an
                // exception or the no-network branch alike.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Posts the repository's answer to whether the customer already has a ride, and a failure goes
     * to localError.
     */
    fun customerHasRide() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable
                ) {
                    val result = repo.checkCustomerHasRide()
                    if (result.isSuccess)
                        mutableCustomerHasRideResponse.postValue(result.data)
                    else
                        localError.postValue(result.message)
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

    fun getCustomerDisplayMessage() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable
                ) {
                    // Unlike the other calls, a failed result here goes to errMsg instead of
                    // localError.
                    val result = repo.getCustomerDisplayMessage()
                    if (result.isSuccess)
                        customerDisplayMessageMutableLiveData.postValue(result.data)
                    else
                        errMsg.postValue(result.message)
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
     * The request is built from the code before the coroutine starts, so the network check does
     * not gate its construction.
     */
    fun getVehicleDetails(vehicleCode: String) {
        val request = VehicleDetailRequest(vehicleCode)

        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable
                ) {
                    val result = repo.getVehicleDetails(request)
                    if (result.isSuccess)
                        mutableVehicleDetailResponse.postValue(result.data)
                    else
                        localError.postValue(result.message)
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
     * Posts the Boolean from the bell response. Nothing in this method reads or updates
     * lastRingTime, so any throttling between rings happens elsewhere.
     */
    fun ringBell(
        request: RingBellRequest,
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable
                ) {
                    val result = repo.sendRingBellRequest(request)
                    if (result.isSuccess)
                        mutableRingBellResponseResponse.postValue(result.data)
                    else
                        localError.postValue(result.message)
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
     * Only MUST_SELECT_MASTERPASS is singled out here. ID_NOT_VERIFIED and CUSTOMER_HAS_DEBT fall
     * through to localError, unlike in checkBeforeRide.
     */
    fun startRideRequest(
        request: StartRideRequest,
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable
                ) {
                    // A success posts the StartRideModel, and this method does not change
                    // rideStarted or startTime.
                    val result = repo.sendStartRideRequest(request)
                    if (result.isSuccess)
                        mutableRideStartResponse.postValue(result.data)
                    else {
                        when (result.message) {
                            ErrorType.MUST_SELECT_MASTERPASS -> mutableMustSelectMasterpass.postValue(
                                true
                            )

                            else -> localError.postValue(result.message)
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
    }
}
