/*
 * Loads the default card through the view model's Masterpass manager. A returned card goes to the
 * default-card response, a CARD_NOT_FOUND failure sets the card-not-found flag, and every other
 * result goes to handleMasterpassResult. Progress and timeout errors are posted on the receiver.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.model.enums.ErrorType
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun BaseViewModel<*>.defaultCardSendRequest(viewModel: MainActivityViewModel) {
    showProgress.postValue(true)
    try {
        // With no network, nothing is requested and no error is posted, but the finally block
        // still clears the progress flag.
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            //--------GetDefaultCard----------
            val response = viewModel.masterpassManager.getDefaultCard()
            when (response) {
                is MasterpassResult.Success.WithCard ->
                    viewModel.mutableDefaultCardResponse.postValue(response.card)

                is MasterpassResult.Fail.WithMessage -> {
                    when (response.message){
                        ErrorType.CARD_NOT_FOUND ->
                            viewModel.mutableCcNotFoundResponse.postValue(true)
                        else -> viewModel.handleMasterpassResult(response)
                    }
                }
                else -> viewModel.handleMasterpassResult(response)
            }
        }
    } catch (e: Exception) {
        when {
            // Any other exception is only logged. The message check catches timeouts that arrive
            // as a plain exception whose message is "timeout".
            e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout" ->
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        showProgress.postValue(false)
    }
}
