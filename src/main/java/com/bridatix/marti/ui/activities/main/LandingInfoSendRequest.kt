/*
 * Fetches landing info from the passenger repository and posts it to the view model's landing
 * response, with the receiver's progress flag shown during the call.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun BaseViewModel<*>.landingInfoSendRequest(viewModel: MainActivityViewModel) {
    showProgress.postValue(true)
    try {
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            viewModel.mutableLandingResponse.postValue(
                try {
                    // A failed response or any exception from this call posts null, so observers
                    // get a value even on failure. The outer timeout handling sees only errors
                    // raised outside this call.
                    viewModel.passengerRepo.getLandingInfo().takeIf { it.isSuccess }?.data
                } catch (e: Exception) {
                    null
                }
            )
        }
    } catch (e: Exception) {
        when {
            e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout" ->
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        showProgress.postValue(false)
    }
}
