/*
 * Sends one verify-user call through the view model's repo and keeps the progress flag raised
 * until it finishes. On success it posts the response to mutableVerifyResponse, stores the joined
 * phone number and calls masterpassManager.init(). If the response is not a success, its message
 * is posted to viewModel.errMsg. Timeout and HTTP exceptions post CONNECTION_TIME_OUT to
 * baseViewModel.errMsg.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.VerifyUserRequest
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

suspend fun verifyUserSendRequest(baseViewModel: BaseViewModel<*>,viewModel:VerificationViewModel,request: VerifyUserRequest,prefix:String?,rawPhoneNumber:String?) {
    baseViewModel.showProgress.postValue(true)
    try {
        // With no network, nothing is sent and no error is posted; only the progress flag toggles.
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            val response = viewModel.repo.verifyUser(request)
            if (response.isSuccess) {
                viewModel.mutableVerifyResponse.postValue(response.data)
                // The two parts are joined as text, so "+90" and "5551234567" become
                // "+905551234567".
                viewModel.localData.fullPhoneNumber = prefix + rawPhoneNumber
                viewModel.masterpassManager.init()
            } else viewModel.errMsg.postValue(response.message)
        }
    } catch (exp: Exception) {
        when (exp) {
            is TimeoutException -> baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            is SocketTimeoutException -> baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            is HttpException ->  baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            else -> {
                // Any other exception posts an error only when its message is exactly "timeout";
                // otherwise it is only logged.
                if(exp.message=="timeout") baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
        }
        Log.e("Exception", exp.message.toString())
    } finally
    {
        // This runs on every path, so the progress flag is cleared after success, failure, an
        // exception or a missing network.
        baseViewModel.showProgress.postValue(false)
    }
}
