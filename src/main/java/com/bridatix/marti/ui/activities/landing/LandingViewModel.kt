/*
 * Runs two network calls for the landing screen and exposes their results as LiveData: posting a
 * passenger demand at the stored location, and loading the campaign list. Each call launches in
 * viewModelScope, checks connectivity first, and shows progress until the coroutine ends.
 * Repository failures and timeout-like exceptions are routed to errMsg. postDemand uses
 * sendRequestJob to skip overlapping requests, while getCampaigns can run any number of times at
 * once.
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

class LandingViewModel(private val scooterRepo: ScooterRepo) : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    /**
     * Lets postDemand ignore a call while an earlier launch is still active. It is set to null
     * inside the coroutine once a response has been handled.
     */
    var sendRequestJob: Job? = null

    private val mutablePostDemandResponse = MutableLiveData<Boolean>()
    val postDemandResponse: LiveData<Boolean> get() = mutablePostDemandResponse

    private val mutableCustomerIdNotVerified = MutableLiveData<Boolean>()
    val customerIdNotVerified: LiveData<Boolean> get() = mutableCustomerIdNotVerified

    private val mutableCampaignsLiveData: MutableLiveData<MutableList<CampaignListModel>> =
        MutableLiveData()

    val campaignLiveData: LiveData<MutableList<CampaignListModel>> get() = mutableCampaignsLiveData

    fun postDemand() {
        // Only one demand request at a time; a finished job no longer blocks new requests
        if (sendRequestJob?.isActive == true) return
        sendRequestJob = viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network, nothing is posted except the progress toggles, so observers get
                // neither a result nor an error.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // A null localData.location skips the whole block, so no request is sent.
                    localData.location?.run {
                        val response = repo.postPassengerDemand(
                            LatLonRequest(latitude, longitude)
                        )
                        // A failure whose message is USER_DOES_NOT_HAVE_MIN_REQUIREMENTS falls
                        // through to the else branch and posts true, the same as a success.
                        // ID_NOT_VERIFIED goes to its own LiveData, and any other failure message
                        // goes to errMsg.
                        if (!response.isSuccess && response.message != ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS) {
                            if (response.message == ErrorType.ID_NOT_VERIFIED) {
                                mutableCustomerIdNotVerified.postValue(true)
                            } else {
                                errMsg.postValue(response.message)
                            }
                        } else {
                            mutablePostDemandResponse.postValue(true)
                        }
                        sendRequestJob = null
                    }
                }
            } catch (e: Exception) {
                // Only timeouts, HTTP errors and exceptions whose message is "timeout" become a
                // user-facing error. Every other exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs after success, exception or cancellation, so the progress indicator never
                // stays on.
                showProgress.postValue(false)
            }
        }
    }

    fun getCampaigns() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable)
                    // The run block reads isSuccess, data and message straight from the repository
                    // result.
                    scooterRepo.getCampaigns().run {
                        if (isSuccess) {
                            mutableCampaignsLiveData.postValue(data)
                        } else {
                            errMsg.postValue(message)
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
