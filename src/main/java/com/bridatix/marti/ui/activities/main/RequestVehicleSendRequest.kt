/*
 * Sends a vehicle request with the caller's payload through viewModel.repo and posts either the
 * returned data or the server's message. Progress on baseViewModel covers the whole attempt and is
 * cleared in finally, even when the request is skipped for lack of network or throws.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.RequestVehicleRequest
import com.bridatix.model.response.mopedresponse.RequestMopedResponse
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun requestVehicleSendRequest(
    baseViewModel: BaseViewModel<*>,
    viewModel: MainActivityViewModel,
    payload: RequestVehicleRequest
) {
    baseViewModel.showProgress.postValue(true)

    try {
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            val requestVehicleResponse: RequestMopedResponse = viewModel.repo.sendRequestMoped(payload)
            if (requestVehicleResponse.isSuccess) {
                // Only the data part of the reply is posted; the message is not passed on.
                viewModel.mutableRequestVehicleResponse.postValue(requestVehicleResponse.data)
            } else {
                viewModel.errMsg.postValue(requestVehicleResponse.message)
            }
        }
    } catch (e: Exception) {
        // Timeouts, socket timeouts, HTTP errors and exceptions whose message is exactly "timeout"
        // become CONNECTION_TIME_OUT; any other exception is only logged.
        if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout"){
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }

}
