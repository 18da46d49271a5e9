/*
 * Sends a taxi demand for the view model's current location and posts one of three outcomes: a
 * demand flag, an ID-not-verified flag or the server's message. The progress flag on baseViewModel
 * is raised first and cleared in finally, so it drops whether the call succeeds, throws or is
 * skipped.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.model.response.scooterresponse.response.BaseResponse
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun postTaxiDemandSendRequest(
    baseViewModel: BaseViewModel<*>,
    viewModel: MainActivityViewModel
) {
    baseViewModel.showProgress.postValue(true)

    try {
        // With no network nothing is sent and no outcome or error is posted; only the progress
        // flag goes up and down.
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            val postTaxiDemandResponse: BaseResponse = viewModel.passengerRepo.postTaxiDemand(LatLonRequest(viewModel.location.latitude,viewModel.location.longitude))
            // A reply whose message is USER_DOES_NOT_HAVE_MIN_REQUIREMENTS is handled the same as
            // a success.
            if (postTaxiDemandResponse.isSuccess || postTaxiDemandResponse.message == ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS) {
                viewModel.mutablePostTaxiDemandResponse.postValue(true)
            } else if (postTaxiDemandResponse.message == ErrorType.ID_NOT_VERIFIED) {
                viewModel.mutableCustomerIdNotVerifiedResponse.postValue(true)
            } else {
                viewModel.errMsg.postValue(postTaxiDemandResponse.message)
            }
        }
    } catch (e: Exception) {
        if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout"){
            // This error goes to baseViewModel.errMsg, while server messages above go to
            // viewModel.errMsg.
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }

}
