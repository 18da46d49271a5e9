/*
 * Drives a phone-number change screen through two repository calls, one to resend the SMS code and
 * one to validate the phone, each launched in viewModelScope. Both calls set showProgress to true
 * and call the repo only when the connectivity manager reports a network. They then publish the
 * result to a public LiveData and clear showProgress in finally. With no network, no repo call is
 * made and neither a result nor an error is posted. Errors go to the inherited errMsg.
 */
package com.bridatix.commonui.activity.personalinfo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.ValidatePhoneOtpResponse
import com.bridatix.model.request.scooterrequest.request.ValidatePhoneRequest
import com.bridatix.model.response.scooterresponse.response.BaseResponse
import com.bridatix.model.scootermodels.ktxmodel.VerifyUserModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class PhoneNumberChangeViewModel: BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    val mutableSmsCodeResponse = MutableLiveData<BaseResponse>()
    /**
     * Receives both successful and failed validation responses, so observers must check isSuccess
     * themselves.
     */
    val isPhoneValidated = MutableLiveData<ValidatePhoneOtpResponse>()
    private val mutableVerifyResponse = MutableLiveData<VerifyUserModel>()
    val verifyResponse: LiveData<VerifyUserModel> get() = mutableVerifyResponse

    fun resendSmsCode() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val data = repo.resendSmsCode()
                    if (data.isSuccess) {
                        // On success, data is asserted non-null. A null throws inside the try, and
                        // because it is not a timeout type, it is only logged.
                        mutableSmsCodeResponse.postValue(data.data!!)
                    }
                    else{
                     errMsg.postValue(data.message)
                    }
                }
            } catch (e: Exception) {
                // Timeouts, any HttpException, and exceptions whose message is exactly "timeout"
                // map to CONNECTION_TIME_OUT. Other exceptions post nothing to errMsg.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun validateMyPhone(request: ValidatePhoneRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.validateMyPhone(request)
                    if (response.isSuccess) {
                        isPhoneValidated.postValue(response)
                    }
                    else {
                        isPhoneValidated.postValue(response)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs on success, failure and exception alike, so the progress indicator is
                // cleared on every path.
                showProgress.postValue(false)
            }
        }
    }
}
