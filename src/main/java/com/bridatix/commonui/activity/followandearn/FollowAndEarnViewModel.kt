/*
 * Sends the entered account name to ScooterRepo inside viewModelScope and reports the outcome
 * through LiveData: true on addIgAccountResponse on success, or the server message or a time-out
 * error type on errMsg otherwise. showProgress is raised before the call and lowered in the
 * finally block on every path.
 */
package com.bridatix.commonui.activity.followandearn

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AddIgAccountRequest
import com.bridatix.model.response.scooterresponse.response.AddIgAccountResponse
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class FollowAndEarnViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    private val mutableAddIgAccountResponse = MutableLiveData<Boolean>()
    val addIgAccountResponse: LiveData<Boolean> = mutableAddIgAccountResponse

    fun addIgAccount(accountUserName: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the coroutine returns early and posts no result or error; the
                // finally block still hides progress.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val result = repo.addIgAccount(AddIgAccountRequest(accountUserName))
                (result as AddIgAccountResponse).run {
                    if (isSuccess) {
                        mutableAddIgAccountResponse.postValue(isSuccess)
                    } else {
                        errMsg.postValue(message)
                    }
                }

            } catch (e: Exception) {
                // Time-outs, any HTTP error status, and exceptions whose message is exactly
                // "timeout" map to CONNECTION_TIME_OUT; all other exceptions post no error.
                if (e is TimeoutException
                    || e is SocketTimeoutException
                    || e is HttpException
                    || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e(Exception::class.simpleName, e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
