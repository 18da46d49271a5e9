/*
 * Fetches a vehicle's status through repo and publishes the outcome, with the passed model's
 * progress flag on for the whole call. On success the nested response payload, which may be null,
 * is posted to mutableVehicleStatusResponse; otherwise the server message goes to errMsg.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

internal suspend fun MainActivityViewModel.getVehicleStatusSendRequest(model: BaseViewModel<*>, vehicleDetailRequest: VehicleDetailRequest){
    model.showProgress.postValue(true)
    try {
        if (!MartiConnectivityManager.getInstance().isNetworkAvailable)
            // Returning here still runs finally, so progress is cleared, but nothing else is
            // posted.
            return

        val response = repo.getVehicleStatus(vehicleDetailRequest)

        if (response.isSuccess) {
            mutableVehicleStatusResponse.postValue(response.data?.response)
        } else
        errMsg.postValue(response.message)


    } catch (e: Exception) {
        // Only these timeout-like failures and HttpException reach errMsg; other exceptions are
        // only logged.
        if ((e is TimeoutException) or (e is SocketTimeoutException) or (e is HttpException) or (e.message == "timeout"))
            model.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        Log.e("Exception", e.message.toString())
    }
    finally {
        model.showProgress.postValue(false)
    }

}
