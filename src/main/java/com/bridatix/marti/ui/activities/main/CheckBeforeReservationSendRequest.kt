/*
 * Runs the pre-reservation check through the repository and turns the outcome into live-data
 * updates on the main view model, while the calling view model's progress flag stays raised for
 * the whole call. A success and a debt error both post the response data to the same debt live
 * data. Each other known error type sets its own boolean flag, and unknown messages go to the main
 * view model's error message. Every update uses postValue, so it can run from any coroutine
 * dispatcher.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.CheckBeforeReservationRequest
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun checkBeforeReservationSendRequest(
    viewModel: BaseViewModel<*>,
    mainViewModel: MainActivityViewModel,
    request: CheckBeforeReservationRequest,
) {
    run {
        viewModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable.not())
                // Returns from the whole function without posting any error, but the finally block
                // still runs and clears the progress flag.
                return
            val response = mainViewModel.repo.checkBeforeReservation(request)
            // Copies the request's code onto the response data before either branch posts it. This
            // is skipped when data is null.
            response.data?.code = request.code
            if (response.isSuccess) {
                mainViewModel.mutableCustomerHasDebtResponse.postValue(response.data)
            } else {
                when (response.message) {
                    ErrorType.CUSTOMER_HAS_DEBT -> mainViewModel.mutableCustomerHasDebtResponse.postValue(
                        response.data
                    )

                    ErrorType.NO_MICRO_TRANSACTION -> {
                        // Picks one of the two Masterpass flags: the required flag when linking is
                        // possible, otherwise the must-select flag.
                        if (mainViewModel.canLinkMasterpass)
                            mainViewModel.mutableMasterpassRequired.postValue(true)
                        else
                            mainViewModel.mutableMustSelectMasterpass.postValue(true)
                    }

                    ErrorType.NO_DEFAULT_CREDIT_CARD -> mainViewModel.mutableMustSelectMasterpass.postValue(
                        true
                    )

                    ErrorType.CUSTOMER_ID_IS_NOT_VERIFIED -> mainViewModel.mutableCustomerIdNotVerifiedResponse.postValue(
                        true
                    )

                    ErrorType.CUSTOM_CARD_NOT_FOUND -> mainViewModel.mutableCcNotFoundResponse.postValue(
                        true
                    )

                    else -> mainViewModel.errMsg.postValue(response.message)
                }
            }
        } catch (e: Exception) {
            // Only timeout exceptions, any retrofit HttpException, or an exception whose message
            // is exactly "timeout" post the timeout error, and they post it on the calling view
            // model. Every other exception is only logged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                viewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            viewModel.showProgress.postValue(false)
        }
    }
}
