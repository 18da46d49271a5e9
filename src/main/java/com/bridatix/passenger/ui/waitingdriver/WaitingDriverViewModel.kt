/*
 * Holds the screen state for a passenger's booking and runs each booking action as a coroutine
 * against the PassengerRepo. Each action shows progress, checks connectivity, calls the repo and
 * then posts either the response data to its own LiveData or the response message to errMsg. The
 * repo, errMsg, showProgress, localData and sendBackgroundRequest are inherited from the base
 * class, not declared here. The init blocks run in declaration order during construction: the
 * first may ask the socket for chat info, and the others seed the location LiveData.
 */
package com.bridatix.passenger.ui.waitingdriver

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.model.request.passengerrequest.CancelBookingRequest
import com.bridatix.model.request.passengerrequest.PassengerIssueRequest
import com.bridatix.model.response.SocketCommand
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Suppresses the lint warning raised where possibly-null values such as response.data are posted
 * into LiveData declared with non-null types.
 */
@SuppressLint("NullSafeMutableLiveData")
class WaitingDriverViewModel(
    val socketRepo: ScarletRepo
) : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    val navigatedActiveTrip = AtomicBoolean(false)
    var isDriverIsReadyAlertShown = false
    /**
     * Starts as true, so the driver card begins in its expanded state until something sets it to
     * false.
     */
    val isDriverCardExpanded = MutableLiveData(true)
    private val mutableBookingInfo = MutableLiveData<BookingModel>()
    var params = HashMap<String, String>()
    val requireBookingInfo = AtomicBoolean(false)
    val unreadCount = MutableLiveData<Int?>()
    val isChatOpen = MutableLiveData<Boolean>()

    /**
     * The socket request is sent only when isChatAvailable is exactly true. A null passengerConfig
     * or a null flag skips it.
     */
    init {
        if (localData.passengerConfig?.isChatAvailable == true)
            socketRepo.send(SocketCommand.Outgoing.GetChatInfo())
    }


    private val mutableBookingCancelResponse = MutableLiveData<Boolean>()
    private val mutableReportIssueResponse = MutableLiveData<StatusModel>()
    val isLocationUpdateSending = MutableLiveData<Boolean>()
    val latestLocationSended = MutableLiveData<LatLonModel?>()
    private val mutableCallRequestResponse = MutableLiveData<CallResponseModel>()
    private val mutableCancelSearchResponse = MutableLiveData<StatusModel?>()
    val alreadyCancelled = MutableLiveData<Boolean>()
    val bookingNotFoundCalled = MutableLiveData<Boolean>()

    /**
     * MutableLiveData() starts with no value, and observers are not called for it. Setting null
     * gives the LiveData an actual value, so observers receive an initial null.
     */
    init {
        latestLocationSended.value = null
    }

    /**
     * These getters expose the private mutable holders as read-only LiveData, so only this class
     * can post to them.
     */
    val bookingInfo: LiveData<BookingModel>
        get() = mutableBookingInfo
    val bookingCancelResponse: LiveData<Boolean>
        get() = mutableBookingCancelResponse
    val callRequestResponse: LiveData<CallResponseModel>
        get() = mutableCallRequestResponse
    val cancelSearchResponse: LiveData<StatusModel?>
        get() = mutableCancelSearchResponse
    val reportIssueResponse: LiveData<StatusModel>
        get() = mutableReportIssueResponse


    /**
     * Seeds the flag from the persisted value. updateLocation writes both this LiveData and
     * localData on success, so a new instance starts with the last stored state.
     */
    init {
        isLocationUpdateSending.value = localData.isLocationSending
    }

    /**
     * If no network is available, the repo is not called and no error is posted. The only visible
     * effect is progress turning on and then off.
     */
    fun callRequest() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.createCallRequest()
                    when (response.isSuccess) {
                        true -> {
                            mutableCallRequestResponse.postValue(response.data)
                        }

                        else -> {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (e: Exception) {
                // Timeout exceptions, every HttpException and any exception whose message is
                // exactly "timeout" are shown as CONNECTION_TIME_OUT. Any other exception is only
                // logged and gives no message to the user.
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                // A null exception message is logged as the text "null".
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs on every path, including a missing network, a failed response and a caught
                // exception, so the progress indicator is always cleared.
                showProgress.postValue(false)
            }
        }
    }

    fun cancelBooking(request: CancelBookingRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.cancelBooking(request)
                    when (response.isSuccess) {
                        true -> {
                            // Posts only the status field of the response. If data is null, null
                            // is posted even though the LiveData is typed as Boolean.
                            mutableBookingCancelResponse.postValue(response.data?.status)
                        }

                        else -> {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun cancelSearch() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.cancelSearch()
                    when (response.isSuccess) {
                        true -> {
                            mutableCancelSearchResponse.postValue(response.data)
                        }

                        else -> {
                            // The failure message is compared by equality against ErrorType
                            // constants. Two known outcomes get their own LiveData instead of
                            // going to errMsg.
                            when (response.message) {
                                ErrorType.SEARCH_ALREADY_CANCELLED -> {
                                    // An already-cancelled search sets alreadyCancelled to true,
                                    // and nothing is sent to errMsg.
                                    alreadyCancelled.postValue(true)
                                }

                                ErrorType.BOOKING_NOT_FOUND -> {
                                    // A missing booking sets bookingNotFoundCalled to true, again
                                    // without posting to errMsg.
                                    bookingNotFoundCalled.postValue(true)
                                }

                                else -> {
                                    errMsg.postValue(response.message)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun createIssue(request: PassengerIssueRequest) {
        // This action does not use its own launch/try block, so there is no connectivity check,
        // progress toggle or timeout mapping written here. Any such handling depends on
        // sendBackgroundRequest.
        sendBackgroundRequest {
            val response = repo.createIssue(request)
            when (response.isSuccess) {
                true -> {
                    mutableReportIssueResponse.postValue(response.data)
                }

                else -> {
                    errMsg.postValue(response.message)
                }
            }
        }
    }

    /**
     * On success, observers of bookingInfo receive the whole BookingModel. On failure, only errMsg
     * changes.
     */
    fun getBookingInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getBookingInfo()
                    when (response.isSuccess) {
                        true -> {
                            mutableBookingInfo.postValue(response.data)
                        }

                        else -> {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * latestLocationSended is not updated by this method. Only the sending flag changes, and only
     * after a successful response.
     */
    fun updateLocation(latitude: Double?, longitude: Double?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // A null latitude or longitude makes !! throw a NullPointerException. The
                    // catch block below catches it, and because it is not a timeout type, it is
                    // only logged. For example, updateLocation(41.0, null) makes no request and
                    // shows no error.
                    val response = repo.updateLocation(LatLonModel(latitude!!, longitude!!))
                    when (response.isSuccess) {
                        true -> {
                            isLocationUpdateSending.postValue(true)
                            // Writing the persisted flag lets the next view model created here
                            // start with isLocationUpdateSending set to true.
                            localData.isLocationSending = true
                        }

                        else -> {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

}
