/*
 * Confirms the commercial agreement with the server and posts the returned data, or the failure
 * message, to the verification view model. Progress is shown on the base view model for the whole
 * call and hidden in finally.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.CommercialAgreementRequest

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

suspend fun setCommercialAgreementRequest(baseViewModel: BaseViewModel<*>, viewModel: VerificationViewModel) {
    baseViewModel.showProgress.postValue(true)
    try {
        // Without a network nothing is sent and no error is posted; finally still hides progress.
        if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
            return
        }
        // All three agreement flags are always sent as true.
        val request = CommercialAgreementRequest(true, true, true)
        val result = viewModel.repo.setCommercialAgreementConfirm(request)
        if (result.isSuccess) {
            viewModel.mutableCommercialAgreementResponse.postValue(result.data)
        } else viewModel.errMsg.postValue(result.message)
    } catch (ex: Exception) {
        if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        Log.e("Exception", ex.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }
}
