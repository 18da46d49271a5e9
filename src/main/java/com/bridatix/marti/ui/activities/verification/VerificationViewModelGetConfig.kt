/*
 * Launches a coroutine in the view model's scope that fetches config from repo and posts it to
 * mutableConfigResponse, with showProgress set around the call. Each read of getConfig starts a
 * new job. With no network, nothing is fetched or posted and only the progress flag flips.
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

val VerificationViewModel.getConfig: Job
    get() = viewModelScope.launch {
        val baseModel = this@getConfig as BaseViewModel<*>
        baseModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                val response = repo.getConfig()
                if (response.isSuccess) {
                    this@getConfig.mutableConfigResponse.postValue(response.data)
                } else {
                    this@getConfig.errMsg.postValue(response.message)
                }
            }
        } catch (e: Exception) {
            // Only timeouts and HTTP errors surface as CONNECTION_TIME_OUT; any other exception is
            // only logged, and no error is posted.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                baseModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)

            Log.e("Exception", e.message.toString())
        } finally {
            baseModel.showProgress.postValue(false)
        }
    }
