/*
 * Holds the agreement screen's network work: getCommercialAgreement reads the user's saved
 * permission and setCommercialAgreement submits a confirmation, both through ScooterRepo in
 * viewModelScope. Each posts success data to its own LiveData and a server message to errMsg, and
 * turns showProgress on and off around the call. isScrolled is a plain flag the activity uses so
 * the first-scroll event is logged only once.
 */
package com.bridatix.commonui.activity.commercialElectronic

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.CommercialAgreementRequest
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementGetModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CommercialElectronicViewModel: BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    var isScrolled: Boolean = false
    private val mutableCommercialAgreementResponse = MutableLiveData<Boolean>()
    val commercialAgreementResponse: LiveData<Boolean> get() = mutableCommercialAgreementResponse
    private val mutableGetCommercialAgreementResponse = MutableLiveData<CommercialAgreementGetModel>()
    val getCommercialAgreementResponse: LiveData<CommercialAgreementGetModel> get() = mutableGetCommercialAgreementResponse
    fun getCommercialAgreement() {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                // With no network the coroutine returns without posting any error; the finally
                // block still clears showProgress.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable)
                    return@launch

                val response = repo.getCommercialAgreement()
                if (response.isSuccess) {
                    // The data is posted as is, so a null from the repo reaches the activity's
                    // observer unchanged.
                    mutableGetCommercialAgreementResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Only timeouts, HTTP errors or a message of exactly "timeout" are reported as
                // CONNECTION_TIME_OUT; every other exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                // postValue is used so these updates are safe from whatever thread the coroutine
                // resumes on.
                showProgress.postValue(false)
            }
        }
    }

    fun setCommercialAgreement() {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable)
                    return@launch

                // The confirmation is always sent with all three flags set to true.
                val request = CommercialAgreementRequest(true, true, true)
                val response = repo.setCommercialAgreementConfirm(request)
                if (response.isSuccess) {
                    // The activity opens its success dialog on whatever value arrives here.
                    mutableCommercialAgreementResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    // Same error mapping as in getCommercialAgreement: other exceptions fail
                    // silently except for the log line.
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
