/*
 * Backs the landing screen by loading the campaign list and by sending a passenger or taxi demand
 * for the stored location, reporting each outcome through LiveData. Every request runs in
 * viewModelScope, sets showProgress to true at the start and back to false in its finally block,
 * and returns early without an error when the network is unavailable. The two demand methods share
 * sendRequestJob, so while either one is running, calls to both are ignored. A demand result ends
 * in one of three places: a success flag, the ID-not-verified flag, or errMsg.
 */
package com.bridatix.marti.ui.activities.landing

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.model.scootermodels.model.CampaignListModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * Campaigns come from the injected scooterRepo, while PassengerRepo is the class argument handed
 * to BaseViewModel.
 */
class LandingWithTaxiViewModel(
    private val scooterRepo: ScooterRepo
): BaseViewModel<PassengerRepo>(
    PassengerRepo::class
) {
    private val mutablePostDemandResponse = MutableLiveData<Boolean>()
    /**
     * Both demand methods post to this flag, so one observer covers the ID-not-verified case for
     * passenger and taxi requests.
     */
    private val mutableCustomerIdNotVerified = MutableLiveData<Boolean>()
    private val mutableCampaignsLiveData = MutableLiveData<List<CampaignListModel>>()
    val campaignLiveData: LiveData<List<CampaignListModel>>
        get() = mutableCampaignsLiveData

    fun getCampaigns(){
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline, nothing is posted to errMsg, but the finally block still hides the
                // progress indicator.
                if(MartiConnectivityManager.getInstance().isNetworkAvailable
                        .not()
                ) {
                    return@launch
                }
                val response =  scooterRepo.getCampaigns()
                if(response.isSuccess){
                    mutableCampaignsLiveData.postValue(response.data)
                    return@launch
                }
                // A non-success response is reported with its message, and no campaign list is
                // posted.
                errMsg.postValue(response.message)
            } catch (ex: Exception) {
                // Only timeout-type exceptions, HttpException, or an exception whose message is
                // exactly "timeout" post CONNECTION_TIME_OUT; any other exception is only logged.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    val customerIdNotVerified: LiveData<Boolean>
        get() = mutableCustomerIdNotVerified
    val postDemandResponse: LiveData<Boolean>
        get() = mutablePostDemandResponse
    /**
     * Shared by postDemand and postTaxiDemand, so an active passenger request also blocks a taxi
     * request and the reverse.
     */
    var sendRequestJob: Job? = null
    val postTaxiDemandResponse: LiveData<Boolean>
        get() = mutablePostTaxiDemandResponse
    /**
     * The getter above reads this field only when it is called, so declaring the field after the
     * getter works.
     */
    private val mutablePostTaxiDemandResponse = MutableLiveData<Boolean>()

    fun postDemand() {
        // A finished job (e.g. after a timeout) must not block further requests
        if (sendRequestJob?.isActive == true)
            return
        sendRequestJob = viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable
                        .not()
                ) {
                    return@launch
                }
                // With no stored location, no request is sent and only the progress flag changes.
                localData.location?.let {
                    val request =
                        LatLonRequest(it.latitude, it.longitude)
                    val response =
                        repo.postPassengerDemand(request)
                    // A USER_DOES_NOT_HAVE_MIN_REQUIREMENTS reply is handled the same as success
                    // and posts true.
                    if (response.isSuccess || response.message == ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS) {
                        mutablePostDemandResponse.postValue(true)
                    } else {
                        if (response.message == ErrorType.ID_NOT_VERIFIED) {
                            mutableCustomerIdNotVerified.postValue(true)
                        } else {
                            errMsg.postValue(response.message)
                        }
                    }
                    // This runs only after a response has been handled; the isActive check already
                    // lets a new request through once the job has finished.
                    sendRequestJob = null
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Follows the same steps as postDemand but calls postTaxiDemand and posts success to
     * mutablePostTaxiDemandResponse.
     */
    fun postTaxiDemand() {
        // A finished job (e.g. after a timeout) must not block further requests
        if (sendRequestJob?.isActive == true)
            return
        sendRequestJob = viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable
                        .not()
                ) {
                    return@launch
                }
                localData.location?.let {
                    val request =
                        LatLonRequest(it.latitude, it.longitude)
                    val response = repo.postTaxiDemand(request)
                    if (response.isSuccess || response.message == ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS) {
                        mutablePostTaxiDemandResponse.postValue(true)
                    } else {
                        if (response.message == ErrorType.ID_NOT_VERIFIED) {
                            mutableCustomerIdNotVerified.postValue(true)
                        } else {
                            errMsg.postValue(response.message)
                        }
                    }
                    // This is skipped when the location is null or an exception is thrown, but
                    // those paths still end the job.
                    sendRequestJob = null
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
