/*
 * Backs the passenger main screen by fetching passenger info, the trip summary, rule checks,
 * remote config, consent status, notification count and landing info. Most fetches launch a
 * coroutine on viewModelScope, post true to showProgress, return early when the network is down,
 * call a repository, and post false in finally. Results reach the UI only through private
 * MutableLiveData fields exposed as read-only LiveData, while failures post an ErrorType to the
 * shared errMsg. Timeouts and HTTP errors become CONNECTION_TIME_OUT, and other exceptions are
 * only logged. Callers get no return value beyond the Job from some launches.
 */
package com.bridatix.passenger.ui.main

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.CheckRulesModel
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * repo (a PassengerRepo) comes from BaseViewModel through the class reference, while the scooter
 * and AWS repositories are injected here.
 */
class PassengerMainOldViewModel(
    private val scooterRepo: ScooterRepo,
    private val awsRepo: AwsRepo
) : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    /**
     * Read once at construction with !!, so building this view model throws a NullPointerException
     * if localData has no location yet. latLng derives from this field.
     */
    var location: Location = localData.location!!
    var origin: Pair<String?, LatLonModel?> = Pair(null, null)

    private val mutablePassengerInfoResponse = MutableLiveData<PassengerInfoModel?>()
    /**
     * Starts false, so showSSS reads false until getConfig succeeds.
     */
    private val mutableShowSss = MutableLiveData(false)

    /**
     * idNotVerified and isTcknValid are public and mutable. Both getPassengerInfo and
     * handleErrorMessages write them, so either call can raise the same flags.
     */
    val idNotVerified = MutableLiveData<Boolean>()
    val isTcknValid = MutableLiveData<Boolean>()
    val userDoesNotHaveMinRequirements = MutableLiveData(false)

    private val checkRulesMutableLiveData = MutableLiveData<CheckRulesModel?>()
    private val noCcFoundMutableLiveData = MutableLiveData<ErrorType?>()
    private val hasDebtMutableLiveData = MutableLiveData<CheckRulesModel?>()

    private val mutableExplicitConsentTextResponse = MutableLiveData<StatusModel?>()
    private val mutableNotificationCount = MutableLiveData<Int?>()

    private val tripSummaryMutableLiveData = MutableLiveData<TripSummaryModel?>()

    private var mutableLandingResponse = MutableLiveData<LandingModel?>()




    // Loads passenger info and maps verification errors to their live data
    fun getPassengerInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // A return inside try still runs finally, so progress is hidden when offline. No
                // error is posted in that case.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.getPassengerInfo()
                if (response.isSuccess) {
                    // Set synchronously, which works because viewModelScope resumes on the main
                    // dispatcher. Observers therefore see isTcknValid before the posted passenger
                    // info arrives.
                    isTcknValid.value = true
                    mutablePassengerInfoResponse.postValue(response.data)
                } else {
                    // response.message is an ErrorType. Only the two verification cases get their
                    // own flags, and every other type goes to errMsg.
                    when (response.message) {
                        ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS -> userDoesNotHaveMinRequirements.postValue(true)
                        ErrorType.ID_NOT_VERIFIED -> {
                            isTcknValid.value = true
                            idNotVerified.postValue(true)
                        }
                        else -> errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // For example, a SocketTimeoutException or any HttpException, such as a 500, posts
                // CONNECTION_TIME_OUT. An IOException with another message is only logged, so the
                // UI sees no error.
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }


    fun getTripSummaryData() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getTripSummary()
                if (response.isSuccess) {
                    tripSummaryMutableLiveData.postValue(response.data)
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


    //CHECK RULESSSS
    fun checkRules() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
            val response = repo.checkRules()
            // Success needs both isSuccess and data.status == true. A successful response whose
            // status is false or null falls into the else branch.
            if (response.isSuccess && response.data?.status == true) {
                checkRulesMutableLiveData.postValue(response.data)
            } else {
                // handleErrorMessages runs only when both message and data are non-null. If either
                // is null, nothing is posted and the failure is silent apart from hiding progress.
                response.message?.let { message ->
                    response.data?.let { data ->
                        handleErrorMessages(
                            message,
                            data
                        )
                    }
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Routes a rule-check failure to its own live data. PASSENGER_HAS_DEBT forwards the whole
     * model so observers can read its details, and NO_CC_FOUND posts the type itself.
     * USER_DOES_NOT_HAVE_MIN_REQUIREMENTS posts to both the flag and errMsg, unlike
     * getPassengerInfo, which sets only the flag.
     */
    private fun handleErrorMessages(type: ErrorType, model: CheckRulesModel) {
        when (type) {
            ErrorType.ID_NOT_VERIFIED -> {
                isTcknValid.value = true
                idNotVerified.postValue(true)
            }

            ErrorType.NO_CC_FOUND -> noCcFoundMutableLiveData.postValue(type)
            ErrorType.PASSENGER_HAS_DEBT -> hasDebtMutableLiveData.postValue(model)
            ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS -> {
                userDoesNotHaveMinRequirements.postValue(true)
                errMsg.postValue(type)
            }
            else -> errMsg.postValue(type)
        }
    }

    /**
     * The whole config is stored in localData.passengerConfig before the FAQ flag is posted. A
     * null enableFaq counts as false.
     */
    fun getConfig() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
            val response = awsRepo.getConfig()
            localData.passengerConfig = response
            mutableShowSss.postValue(response.enableFaq == true)
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    // Consent assessment
    fun checkExplicitConsentText() = sendBackgroundRequest {
        // Runs inside sendBackgroundRequest, so this block itself does no connectivity check,
        // progress toggling or exception mapping.
        val response = scooterRepo.getExplicitConsentTextStatus()
        if (response.isSuccess) {
            mutableExplicitConsentTextResponse.postValue(response.data)
        } else {
            errMsg.postValue(response.message)
        }
    }

    val checkRulesLiveData: LiveData<CheckRulesModel?>
        get() = checkRulesMutableLiveData

    val noCcFoundLiveData: LiveData<ErrorType?>
        get() = noCcFoundMutableLiveData

    val hasDebtLiveData: LiveData<CheckRulesModel?>
        get() = hasDebtMutableLiveData

    val explicitConsentTextResponse: LiveData<StatusModel?>
        get() = mutableExplicitConsentTextResponse

    val notificationCountResponse: LiveData<Int?>
        get() = mutableNotificationCount

    /**
     * Same pattern as getTripSummaryData. A failed response posts its ErrorType, and the count
     * stays unchanged.
     */
    fun getNotificationCount() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
            val response = scooterRepo.getNotificationCount()
            if (response.isSuccess) {
                mutableNotificationCount.postValue(response.data)
            } else {
                errMsg.postValue(response.message)
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    val showSSS: LiveData<Boolean>
        get() = mutableShowSss

    val tripSummaryLiveData: LiveData<TripSummaryModel?>
        get() = tripSummaryMutableLiveData


    val landingResponse: LiveData<LandingModel?>
        get() = mutableLandingResponse

    /**
     * Unlike the other fetches, a failed response posts no errMsg. Observers cannot tell a failure
     * apart from a success with null data.
     */
    fun getLandingInfo() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            // A failed response posts null
            mutableLandingResponse.postValue(repo.getLandingInfo().takeIf { it.isSuccess }?.data)
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    val passengerInfo: LiveData<PassengerInfoModel?>
        get() = mutablePassengerInfoResponse

    /**
     * Rebuilt on every read, so it follows any reassignment of location.
     */
    val latLng: LatLng
        get() = LatLng(location.latitude, location.longitude)

}
