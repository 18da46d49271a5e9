/*
 * Resends a login request and posts the response data to the resend response, or the failure
 * message to the view model's error message. The progress flag is set before any check and cleared
 * in finally, so it drops on every exit, including the no-network return.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.LoginRequest

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

suspend fun sendSignAgainRequest(baseViewModel: BaseViewModel<*>, viewModel: VerificationViewModel, loginRequest: LoginRequest){
    baseViewModel.showProgress.postValue(true)
    try {
    if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
        return
    }
    val res = viewModel.repo.postLogin(loginRequest)
    if (res.isSuccess) {
    viewModel.mutableResendResponse.postValue(res.data)
    } else viewModel.errMsg.postValue(res.message)
    } catch (ex: Exception) {
        // Other exceptions post no error; every exception is still logged below.
        if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
        baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        Log.e("Exception", ex.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }
}
