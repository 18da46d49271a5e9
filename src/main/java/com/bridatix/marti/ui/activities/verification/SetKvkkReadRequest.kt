/*
 * Marks the Kvkk text as read on the server. Success posts true to the Kvkk read response instead
 * of any returned data, and failure posts the server message. The no-network return, timeout
 * mapping and progress handling match the other verification requests.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

suspend fun setKvkkReadRequest(baseViewModel: BaseViewModel<*>, viewModel: VerificationViewModel){
    baseViewModel.showProgress.postValue(true)
    try {
        if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
            return
        }
        val result = viewModel.repo.readKvkkRead()
        if (result.isSuccess) {
            viewModel.mutableKvkkReadResponse.postValue(true)

        } else viewModel.errMsg.postValue(result.message)
    } catch (ex: Exception) {
        if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        // Logged for every exception, not only timeouts.
        Log.e("Exception", ex.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }
}
