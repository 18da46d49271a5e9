/*
 * Sends a start-ride request and maps a failed reply onto payment prompts or an error message,
 * each posted to its own field on viewModel. Progress on baseViewModel is raised first and cleared
 * in finally.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.bridatix.model.response.mopedresponse.StartRideResponse
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun sendStartRideRequestSendRequest(
    baseViewModel: BaseViewModel<*>,
    viewModel: MainActivityViewModel,
    payload: StartRideRequest
) {
    baseViewModel.showProgress.postValue(true)

    try {
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            val startRideResponse: StartRideResponse = viewModel.repo.sendStartRideRequest(payload)
            if (startRideResponse.isSuccess) {
                viewModel.mutableStartRideResponse.postValue(startRideResponse.data)
            } else {
                // Failures are split by message: the two required-ID codes always post
                // mutableMustSelectMasterpass, while MASTERPASS_ID_SHOULD_NOT_NULL depends on
                // canLinkMasterpass.
                when(startRideResponse.message){
                    ErrorType.MASTERPASS_ID_IS_REQUIRED,ErrorType.PAYMENT_METHOD_ID_IS_REQUIRED ->{
                        viewModel.mutableMustSelectMasterpass.postValue(true)
                    }
                    ErrorType.MASTERPASS_ID_SHOULD_NOT_NULL ->{
                        // When canLinkMasterpass is true, mutableMasterpassRequired is posted;
                        // otherwise the same select flag as the two codes above.
                        if(viewModel.canLinkMasterpass)
                            viewModel.mutableMasterpassRequired.postValue(true)
                        else
                            viewModel.mutableMustSelectMasterpass.postValue(true)
                    }
                    else ->{
                        // Any other message is shown as it is through viewModel.errMsg.
                        viewModel.errMsg.postValue(startRideResponse.message)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Only timeout-like and HTTP exceptions post CONNECTION_TIME_OUT, but every caught
        // exception is logged.
        if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout"){
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }

}
