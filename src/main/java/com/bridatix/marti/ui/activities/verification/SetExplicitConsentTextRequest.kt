/*
 * Sends the locally stored explicit consent choice to the server and posts only the returned
 * status to the verification view model. Failures post the server message, while timeouts and HTTP
 * errors post the connection-timeout error through the base view model, whose progress flag wraps
 * the call.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.common.data.CommonLocalData
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.ExplicitConsentTextConfirmRequest

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

suspend fun setExplicitConsentTextRequest(baseViewModel: BaseViewModel<*>, viewModel: VerificationViewModel){
    baseViewModel.showProgress.postValue(true)
    try {
        if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
            return
        }
        // The value sent is whatever the shared local data holds when this runs.
        val request = ExplicitConsentTextConfirmRequest(CommonLocalData.getInstance().isExplicitConsentText)
        val result = viewModel.repo.setExplicitConsentTextConfirm(request)
        if (result.isSuccess) {
            // If the response data is null, null is posted as the status.
            viewModel.mutableExplicitConsentTextResponse.postValue(result.data?.status)
        } else viewModel.errMsg.postValue(result.message)
    } catch (ex: Exception) {
        if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        Log.e("Exception", ex.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }
}
