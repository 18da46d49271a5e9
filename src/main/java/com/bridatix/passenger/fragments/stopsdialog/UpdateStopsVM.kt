/*
 * Sends route-update approval or cancellation requests through the repository and reports each
 * outcome through LiveData. Each call is launched in viewModelScope, sets showProgress to true,
 * and sets it back to false in a finally block, so the indicator clears whether the call succeeds,
 * fails or throws. Outcomes go to three places: the success flags, errMsg and localizeError. When
 * the network check reports no connection, no request is made and only the progress changes are
 * posted.
 */
package com.bridatix.passenger.fragments.stopsdialog

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.response.scooterresponse.response.BaseResponse
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UpdateStopsVM : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    /**
     * Only ever posted true, after a successful approve response, so observers treat it as an
     * event and not as an on/off state.
     */
    val mutableSuccessLiveData = MutableLiveData<Boolean>()
    val mutableCancelLiveData = MutableLiveData<Boolean>()
    /**
     * Receives ErrorType.UNKNOWN_ERROR from approveUpdateRoutes, whether the server returned it or
     * an unclassified exception was caught.
     */
    val localizeError = MutableLiveData<ErrorType?>()
    fun approveUpdateRoutes() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.approveUpdateRoutes()
                    if (response.isSuccess) {
                        mutableSuccessLiveData.postValue(true)
                    } else {
                        // An UNKNOWN_ERROR result goes to localizeError. Any other failure message
                        // is posted to errMsg as it is.
                        if (response.message == ErrorType.UNKNOWN_ERROR) {
                            localizeError.postValue(ErrorType.UNKNOWN_ERROR)
                        } else {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Timeouts and HTTP errors are shown to the user as a connection time-out; any
                // other exception is reported as an unknown error. The "timeout" message check also
                // catches exceptions of other types that carry that text.
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    localizeError.postValue(ErrorType.UNKNOWN_ERROR)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Works like approveUpdateRoutes, but posts to mutableCancelLiveData on success and sends
     * every failure message to errMsg.
     */
    fun cancelRoutes() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.cancelRoutes()
                    if (response.isSuccess) {
                        mutableCancelLiveData.postValue(true)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    // Unlike approveUpdateRoutes, an unclassified exception here is posted to
                    // errMsg, not to localizeError.
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }



}
