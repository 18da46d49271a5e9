/*
 * Asks the Masterpass manager to enable recurring payment for a card and reports the outcome
 * through the main view model. The progress flag on the calling view model is set for the call's
 * duration. Only a plain success posts the card back, and every other result is passed to the
 * shared Masterpass result handler.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun enableRecurringPaymentSendRequest(
    viewModel: BaseViewModel<*>,
    mainViewModel: MainActivityViewModel,
    nonInstructedCard: CardListModel,
) {
    run {
        viewModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable.not())
                // Exits early without any message when offline, and the finally block still hides
                // progress.
                return
            val result = mainViewModel.masterpassManager.enableRecurringPayment(nonInstructedCard)
            // Any result other than Success.Only, whatever its type, goes to
            // handleMasterpassResult.
            if (result is MasterpassResult.Success.Only)
                mainViewModel.mutableEnableRecurringPaymentResponse.postValue(nonInstructedCard)
            else
                mainViewModel.handleMasterpassResult(result)

        } catch (e: Exception) {
            // Only timeout-like exceptions or HTTP errors produce a user-facing timeout error. The
            // rest are only logged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                viewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            viewModel.showProgress.postValue(false)
        }

    }
}
