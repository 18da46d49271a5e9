/*
 * Starts a scooter reservation through repo and publishes the outcome, with the passed model's
 * progress flag on for the whole call. A MUST_SELECT_MASTERPASS failure sets
 * mutableMustSelectMasterpass, and other failures post their message to errMsg.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.StartReservationRequest
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

internal suspend fun MainActivityViewModel.postReserveScooterRequestSendRequest(model: BaseViewModel<*>,startReservationRequest: StartReservationRequest) {
    model.showProgress.postValue(true)
    try {
        if (!MartiConnectivityManager.getInstance().isNetworkAvailable)
            return

        val response = repo.postStartReservationRequest(startReservationRequest)

        if (response.isSuccess.not()){
            if (response.message == ErrorType.MUST_SELECT_MASTERPASS)
                mutableMustSelectMasterpass.postValue(true)
        else
            errMsg.postValue(response.message)}
        else {
            val data = response.data
            if (data != null)
                // The reply's code is replaced with the request's code before posting, so
                // observers see the code that was sent; null data is still posted as null.
                data.code = startReservationRequest.code

            mutableStartReservationResponse.postValue(data)
        }


    } catch (e: Exception) {
        // Timeout-like exceptions and any HttpException post CONNECTION_TIME_OUT to the model;
        // every caught exception is logged.
        if ((e is TimeoutException) or (e is SocketTimeoutException) or (e is HttpException) or (e.message == "timeout"))
            model.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        Log.e("Exception", e.message.toString())
    }
    finally {
        model.showProgress.postValue(false)
    }


}
