/*
 * Runs the pre-ride check through the repository and maps the result onto the main view model's
 * live data, with the progress flag on the calling view model raised until the call ends. A
 * success and a debt error both post the response data to the ride-check live data. The other
 * listed error types each post true to a dedicated flag, and any other message becomes an error
 * message. Unlike the reservation check, the request's code is not copied onto the response.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.CheckBeforeRideRequest
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun checkBeforeRideSendRequest(
    viewModel: BaseViewModel<*>,
    mainViewModel: MainActivityViewModel,
    request: CheckBeforeRideRequest,
) {
    run {
        viewModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable.not())
                // With no network the function returns silently, and finally still resets the
                // progress flag.
                return
            val response = mainViewModel.repo.checkBeforeRide(request)
            if (response.isSuccess)
                mainViewModel.mutableCheckBeforeRideResponse.postValue(response.data)
            else
                when (response.message) {
                    ErrorType.NO_MICRO_TRANSACTION -> {
                        if (mainViewModel.canLinkMasterpass)
                            mainViewModel.mutableMasterpassRequired.postValue(true)
                        else
                            mainViewModel.mutableMustSelectMasterpass.postValue(true)
                    }

                    ErrorType.NO_DEFAULT_CREDIT_CARD -> mainViewModel.mutableMustSelectMasterpass.postValue(
                        true
                    )

                    // Shares the success live data, so its observers receive debt responses too
                    // and must tell the two apart from the data itself.
                    ErrorType.CUSTOMER_HAS_DEBT -> mainViewModel.mutableCheckBeforeRideResponse.postValue(
                        response.data
                    )

                    ErrorType.CUSTOMER_ID_IS_NOT_VERIFIED -> mainViewModel.mutableCustomerIdNotVerifiedResponse.postValue(
                        true
                    )

                    ErrorType.CUSTOM_CARD_NOT_FOUND -> mainViewModel.mutableCcNotFoundResponse.postValue(
                        true
                    )

                    else -> mainViewModel.errMsg.postValue(response.message)
                }

        } catch (e: Exception) {
            // Timeout types, HTTP errors and "timeout" messages become a connection-timeout error.
            // Other exceptions are logged and otherwise swallowed.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                viewModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            viewModel.showProgress.postValue(false)
        }
    }
}
