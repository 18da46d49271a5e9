/*
 * Launches a coroutine in the view model's scope that loads landing info from passengerRepo and
 * posts it to mutableLandingResponse, with showProgress set for the duration. Each read of
 * getLandingInfo starts a new job.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val VerificationViewModel.getLandingInfo: Job
    get() = viewModelScope.launch {
        val baseModel = this@getLandingInfo as BaseViewModel<*>
        baseModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                val response = passengerRepo.getLandingInfo()
                // a failed response posts null
                this@getLandingInfo.mutableLandingResponse.postValue(response.takeIf { it.isSuccess }?.data)
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                baseModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)

            Log.e("Exception", e.message.toString())
        } finally {
            // This runs on success, failure and cancellation alike, so the progress flag is
            // cleared even when an exception is only logged.
            baseModel.showProgress.postValue(false)
        }
    }
