/*
 * Sends a passenger demand for the view model's current location and maps the reply onto one of
 * three outputs, with the passed model's progress flag on for the whole call. An ID_NOT_VERIFIED
 * failure sets mutableCustomerIdNotVerifiedResponse, other failures post their message to errMsg,
 * and success posts true to mutablePostDemandResponse.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.LatLonRequest
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

internal suspend fun MainActivityViewModel.postDemandSendRequest(model: BaseViewModel<*>) {
    model.showProgress.postValue(true)
    try {
        if (!MartiConnectivityManager.getInstance().isNetworkAvailable)
            // With no network the request is skipped, and finally still clears progress.
            return

        val response =
            passengerRepo.postPassengerDemand(LatLonRequest(location.latitude, location.longitude))

        // A failure carrying USER_DOES_NOT_HAVE_MIN_REQUIREMENTS is handled like success and also
        // posts true to mutablePostDemandResponse.
        if ((response.isSuccess.not()).and(response.message != ErrorType.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS)) {
            if (response.message == ErrorType.ID_NOT_VERIFIED)
                mutableCustomerIdNotVerifiedResponse.postValue(true)

            else
                errMsg.postValue(response.message)
        }
        else
            mutablePostDemandResponse.postValue(true)

    } catch (e: Exception) {
        if ((e is TimeoutException) or (e is SocketTimeoutException) or (e is HttpException) or (e.message == "timeout"))
            model.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        Log.e("Exception", e.message.toString())
    } finally {
        model.showProgress.postValue(false)
    }
}
