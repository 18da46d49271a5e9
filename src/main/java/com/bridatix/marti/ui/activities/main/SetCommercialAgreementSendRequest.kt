/*
 * Confirms the commercial agreement with all three flags set to true and posts the returned data
 * or the server's error message. Progress on baseViewModel wraps the whole attempt and is cleared
 * in finally, also when no network is available and nothing is sent.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.CommercialAgreementRequest
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementConfirmResponse
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun setCommercialAgreementSendRequest(
    baseViewModel: BaseViewModel<*>,
    viewModel: MainActivityViewModel
) {
    baseViewModel.showProgress.postValue(true)

    try {
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            // The request takes no input from the caller: every call confirms all three agreement
            // flags at once.
            val setCommercialAgreementResponse: CommercialAgreementConfirmResponse = viewModel.repo.setCommercialAgreementConfirm(
                CommercialAgreementRequest(true, true, true)
            )

            if (setCommercialAgreementResponse.isSuccess) {
                // Only the data part of the reply reaches observers.
                viewModel.mutableCommercialAgreementResponse.postValue(setCommercialAgreementResponse.data)
            } else {
                viewModel.errMsg.postValue(setCommercialAgreementResponse.message)
            }
        }
    } catch (e: Exception) {
        // HTTP errors and timeouts, including any exception whose message is exactly "timeout",
        // post CONNECTION_TIME_OUT; other exceptions are only logged.
        if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout"){
            baseViewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        baseViewModel.showProgress.postValue(false)
    }

}
