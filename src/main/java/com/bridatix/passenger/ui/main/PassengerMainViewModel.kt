/*
 * Backs the passenger main screen: each public fetch method calls one of three repositories and
 * publishes the result through its own LiveData, while failures go to the inherited errMsg stream
 * and the inherited showProgress flag brackets most requests. checkRules, getTripSummaryData,
 * getPassengerInfo, getNotificationCount, getLandingInfo and getConfig run in viewModelScope and
 * first check MartiConnectivityManager; with no network they post nothing but the progress toggle.
 * The mutable location is shared state: latLng and latLngPair derive from it on every read, and
 * getDriverMarkerRoutes sends those coordinates. updateLocation must therefore run before
 * getDriverMarkerRoutes when the map should query a new position.
 */
package com.bridatix.passenger.ui.main

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.mopedmodels.asLatLonModel
import com.bridatix.model.passengermodels.CheckRulesModel
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.request.passengerrequest.MainMapRequest
import com.bridatix.model.response.passengerresponse.MainMapResponse
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.Timer
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PassengerMainViewModel(private val scooterRepo:ScooterRepo,
                             private val awsRepo: AwsRepo) :
    BaseViewModel<PassengerRepo>(PassengerRepo::class) {



    /**
     * Read once at construction; the !! throws if localData holds no location, so the view model
     * cannot be built before a location has been stored.
     */
    var location: Location = localData.location!!
    val DEFAULT_ZOOM_LEVEL = 16f
    var durationTimer: Timer? = null

    /**
     * Same shape as latLngPair, an optional label plus coordinates; it starts with both halves
     * null.
     */
    var origin: Pair<String?, LatLonModel?> = Pair(null, null)

    var markerList: MutableList<Marker> = ArrayList<Marker>()

    private val mutablePassengerInfoResponse = MutableLiveData<PassengerInfoModel>()
    /**
     * Starts false, so observers of showSSS see false until getConfig posts the config's enableFaq
     * value.
     */
    private val mutableShowSss = MutableLiveData(false)

    val idNotVerified = MutableLiveData<Boolean>()
    val isTcknValid  = MutableLiveData<Boolean>()
    /**
     * Starts false and is only ever set to true, by checkRules through handleErrorMessages or by
     * getPassengerInfo.
     */
    val userDoesNotHaveMinRequirements  = MutableLiveData<Boolean>(false)

    private val checkRulesMutableLiveData = MutableLiveData<CheckRulesModel>()
    private val noCcFoundMutableLiveData = MutableLiveData<ErrorType>()
    private val hasDebtMutableLiveData = MutableLiveData<CheckRulesModel>()
    private val mutableExplicitConsentTextResponse = MutableLiveData<StatusModel>()
    private val mutableNotificationCount= MutableLiveData<Int>()
    private val tripSummaryMutableLiveData = MutableLiveData<TripSummaryModel>()
    private val driverMarkerRoutesMutableLiveData = MutableLiveData<MainMapResponse>()
    /**
     * Nullable so getLandingInfo can post null when the landing request fails or returns no data.
     */
    private val mutableLandingResponse = MutableLiveData<LandingModel?>()


    /**
     * A check passes only when the call succeeds and the returned model's status is true; anything
     * else is routed by its error type. For example, isSuccess true with status false still takes
     * the error branch.
     */
    fun checkRules() =
        viewModelScope.launch {

            showProgress.postValue(true)

            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {

                    val response = repo.checkRules()
                    if (response.isSuccess && response.data?.status == true) {
                        checkRulesMutableLiveData.postValue(response.data)
                    } else {
                        // Handle error - without a message, post it as is
                        val errorType = response.message
                        if (errorType != null) {
                            handleErrorMessages(errorType, response.data)
                        } else {
                            errMsg.postValue(errorType)
                        }
                    }
                }
            } catch (e: Exception) {
                // HttpException is grouped with the timeouts, so any HTTP error status reaches
                // errMsg as CONNECTION_TIME_OUT; other exceptions are only logged and post
                // nothing.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            }
            finally {
                // Runs after success, failure, exception or a missing network, so the progress
                // indicator is always cleared once it was shown.
                showProgress.postValue(false)
            }
        }

    /**
     * Maps a failed rule check to the LiveData that screen reacts to. For example,
     * PASSENGER_HAS_DEBT with a model goes to hasDebtLiveData, but with a null model it falls back
     * to errMsg. Only the minimum-requirements case and the fallbacks also post to errMsg.
     */
    private fun handleErrorMessages(errorType: ErrorType, model:CheckRulesModel?) {
            when (errorType) {
                ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS -> {
                    userDoesNotHaveMinRequirements.postValue(true)
                    errMsg.postValue(errorType)
                }
                ErrorType.ID_NOT_VERIFIED -> {
                    // Set through value rather than postValue, which must happen on the main
                    // thread; viewModelScope dispatches on the main thread by default.
                    isTcknValid.value=true
                    idNotVerified.postValue(true)
                }
                 // Goes only to noCcFoundLiveData, without an errMsg post.
                 ErrorType.NO_CC_FOUND -> {
                     noCcFoundMutableLiveData.postValue(errorType)

                }
                ErrorType.PASSENGER_HAS_DEBT ->{
                    if (model != null) hasDebtMutableLiveData.postValue(model) else errMsg.postValue(errorType)
                }
                else -> {
                    errMsg.postValue(errorType)
                }
            }

    }

    /**
     * Same request pattern as checkRules, but success depends on isSuccess alone and a failure
     * posts the response message directly.
     */
    fun getTripSummaryData() {
        viewModelScope.launch {

            showProgress.postValue(true)

            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getTripSummary()
                    if (response.isSuccess) {
                        tripSummaryMutableLiveData.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            }
            finally {
                showProgress.postValue(false)
            }
        }
    }


    /**
     * Runs through the inherited sendBackgroundRequest rather than viewModelScope, and queries
     * scooterRepo. On success the status is posted and also stored in localData; the !! throws if
     * the data or its status is null.
     */
    fun checkExplicitConsentText() =
        sendBackgroundRequest {

            val response = scooterRepo.getExplicitConsentTextStatus()
            if (response.isSuccess) {
                mutableExplicitConsentTextResponse.postValue(response.data)
                localData.isExplicitConsentText = response.data?.status!!
            } else {
                errMsg.postValue(response.message)
            }
        }

     /**
      * Replaces the position used by latLng and by later marker requests.
      */
     fun updateLocation(newLocation: Location) {
        location = newLocation
    }

    /**
     * Passes the last value already delivered to driverMarkerRoutesLiveData, which is null before
     * any route response arrives; a postValue still pending is not included yet.
     */
    fun cacheDriverMarkerRoutes() {
        repo.cacheDriverMarkerRoutes(driverMarkerRoutesLiveData.value)
    }

     /**
      * Handles the same two user errors as handleErrorMessages, but the minimum-requirements case
      * here does not also post to errMsg. A success marks isTcknValid before posting the passenger
      * model.
      */
     fun getPassengerInfo() {
        viewModelScope.launch {

            showProgress.postValue(true)

            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getPassengerInfo()
                    if (response.isSuccess) {
                        isTcknValid.value=true
                        mutablePassengerInfoResponse.postValue(response.data)
                    } else when (response.message) {
                        ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS -> {
                            userDoesNotHaveMinRequirements.postValue(true)
                        }
                        ErrorType.ID_NOT_VERIFIED -> {
                            isTcknValid.value=true
                            idNotVerified.postValue(true)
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
                Log.e("Exception", "${e.message}")
            }
            finally {
                showProgress.postValue(false)
            }
        }
    }


     /**
      * Read-only views of the private mutable holders, so observers cannot post values themselves.
      */
     val notificationCountResponse: LiveData<Int> get() = mutableNotificationCount

     val hasDebtLiveData: LiveData<CheckRulesModel> get() = hasDebtMutableLiveData

    val tripSummaryLiveData: LiveData<TripSummaryModel> get() = tripSummaryMutableLiveData

    val checkRulesLiveData: LiveData<CheckRulesModel> get() = checkRulesMutableLiveData

    val noCcFoundLiveData: LiveData<ErrorType> get() = noCcFoundMutableLiveData

    val passengerInfo: LiveData<PassengerInfoModel> get() = mutablePassengerInfoResponse

    val showSSS: LiveData<Boolean> get() = mutableShowSss

    val explicitConsentTextResponse: LiveData<StatusModel> get() = mutableExplicitConsentTextResponse

    /**
     * Fetches the unread count from scooterRepo and posts the raw integer; a failure posts the
     * response message.
     */
    fun getNotificationCount() =
        viewModelScope.launch {

            showProgress.postValue(true)

            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = scooterRepo.getNotificationCount()
                    if (response.isSuccess) {
                        mutableNotificationCount.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            }
            finally {
                showProgress.postValue(false)
            }
        }

    /**
     * The inner try swallows every request failure, so an unsuccessful result or an exception both
     * post null instead of reaching errMsg. The outer catch only sees exceptions from the
     * connectivity check or from posting.
     */
    fun getLandingInfo() =
        viewModelScope.launch {

            showProgress.postValue(true)

            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    var response: LandingModel? = null
                    try {
                        val result = repo.getLandingInfo()
                        if (result.isSuccess)
                            response = result.data
                    } catch (e: Exception) {
                        // a failed request posts a null landing model
                    }

                    mutableLandingResponse.postValue(response)
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            }
            finally {
                showProgress.postValue(false)
            }
        }

    /**
     * The config call returns the model directly, with no isSuccess wrapper. It is stored in
     * localData first and then its enableFaq flag drives showSSS, so a failed call leaves both
     * unchanged.
     */
    fun getConfig() =
        viewModelScope.launch {

            showProgress.postValue(true)

            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = awsRepo.getConfig()
                    localData.passengerConfig = response
                    mutableShowSss.postValue(response.enableFaq)
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            }
            finally {
                showProgress.postValue(false)
            }
        }

    /**
     * The request coordinates come from latLng when the block runs, i.e. the current location. The
     * whole response is posted rather than its data, and a failure posts its message.
     */
    fun getDriverMarkerRoutes() {
        sendBackgroundRequest {
            val request = MainMapRequest(
                latLng.latitude,
                latLng.longitude
            )
            val response = repo.getDriverMarkerRoutes(
                request
            )
            if (response.isSuccess) driverMarkerRoutesMutableLiveData.postValue(
                response
            )
            else errMsg.postValue(response.message)
        }
    }


    val driverMarkerRoutesLiveData: LiveData<MainMapResponse> get() = driverMarkerRoutesMutableLiveData

    val landingResponse: LiveData<LandingModel?> get() = mutableLandingResponse
    /**
     * Rebuilt from location on every read, so it always reflects the latest updateLocation call.
     */
    val latLng: LatLng
        get() = LatLng(location.latitude, location.longitude)
    /**
     * Pairs a null label with the current coordinates converted by asLatLonModel, matching the
     * shape of origin.
     */
    val latLngPair: Pair<String?, LatLonModel?>
        get() = Pair(null, latLng.asLatLonModel)

}
