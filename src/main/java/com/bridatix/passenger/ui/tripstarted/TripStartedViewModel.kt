/*
 * Backs a passenger screen during a trip. From construction it repeatedly sends the passenger's
 * last known location to the repository, and asks the socket for chat info when the passenger
 * config allows chat. Each fetch method runs as a coroutine in viewModelScope and publishes its
 * result to its own LiveData. All fetch methods share the base class's showProgress and errMsg, so
 * overlapping calls can flip the same progress flag. Traffic obstruction reports are also gated by
 * a timestamp kept in this class.
 */
package com.bridatix.passenger.ui.tripstarted

import android.annotation.SuppressLint
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.common.utils.Utils
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.model.request.passengerrequest.ReportTrafficObstructionRequest
import com.bridatix.model.response.SocketCommand
import com.bridatix.model.response.scooterresponse.response.ShareLocationModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Needed because the throttled branch of reportTrafficObstruction posts null into a LiveData whose
 * type is non-null.
 */
@SuppressLint("NullSafeMutableLiveData")
class TripStartedViewModel(
    val socketRepo: ScarletRepo
) : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    var bookingId = 0
    val sendEvent = AtomicBoolean(false)
    /**
     * Read once from localData at construction. If it is never reassigned, every periodic update
     * sends the same point, or 0.0/0.0 while it is null.
     */
    var location: Location? = localData.location

    // Ticks once per LOCATION_UPDATE_INTERVAL, each tick pushes the passenger location
    private val locationUpdateTimer: Flow<Int> =
        (0..Int.MAX_VALUE).asSequence().asFlow().onEach {
            // The delay comes before each emission, so the first location push happens one full
            // interval (60000 ms) after construction, not immediately.
            delay(LOCATION_UPDATE_INTERVAL)
        }

    /**
     * Starts one interval (60000 ms) before construction, so the first report is compared against
     * an old timestamp rather than "now".
     */
    private var lastTrafficReportTime = System.currentTimeMillis() - LOCATION_UPDATE_INTERVAL

    /**
     * Starts as soon as the ViewModel is built and runs until viewModelScope is cancelled when the
     * ViewModel is cleared. Nothing else stops it.
     */
    val locationUpdateJob: Job = viewModelScope.launch {
        locationUpdateTimer.collect {
            updatePassengerLocation()
        }
    }

    val unreadCount: MutableLiveData<Int> = MutableLiveData()
    val isChatOpen: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // The chat request is sent only when isChatAvailable is exactly true. A null config or
        // null flag sends nothing.
        if (localData.passengerConfig?.isChatAvailable == true) {
            socketRepo.send(
                SocketCommand.Outgoing.GetChatInfo()
            )
        }
    }

    fun updatePassengerLocation() {
        // A missing location is not skipped: each coordinate falls back to 0.0 independently, and
        // the request is still sent.
        sendBackgroundRequest(false) {
            repo.updatePassengerLocation(
                LatLonRequest(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0
                )
            )
        }
    }

    var isDriverArrivedStop = MutableLiveData<Int>()
    /**
     * Starts expanded, unlike the other LiveData here, which have no value until the first post.
     */
    val isDriverCardExpanded: MutableLiveData<Boolean> = MutableLiveData(true)
    private val mutableTripInfoResponse: MutableLiveData<TripInfo> = MutableLiveData()
    private val mutableReportIssueResponse: MutableLiveData<StatusModel> = MutableLiveData()
    private val mutableCallRequestResponse: MutableLiveData<CallResponseModel> = MutableLiveData()
    private val tripSummaryMutableLiveData: MutableLiveData<TripSummaryModel> = MutableLiveData()
    private val obstructionMutableLiveData: MutableLiveData<StatusModel> = MutableLiveData()
    private val mutableGetLocationLiveData: MutableLiveData<ShareLocationModel> = MutableLiveData()

    val callRequestResponse: LiveData<CallResponseModel> = mutableCallRequestResponse
    val obstructionLiveData: LiveData<StatusModel> = obstructionMutableLiveData
    val reportIssueResponse: LiveData<StatusModel> = mutableReportIssueResponse
    val shareLocationLiveData: LiveData<ShareLocationModel> = mutableGetLocationLiveData
    val tripInfoResponse: LiveData<TripInfo> = mutableTripInfoResponse
    val tripSummaryLiveData: LiveData<TripSummaryModel> = tripSummaryMutableLiveData
    var isRouteChangedButtonEnabled: Boolean = true

    fun callRequest() {
        viewModelScope.launch {
            // postValue hands values to the main thread, and LiveData keeps only the latest
            // pending one. A quick true-then-false pair can therefore reach observers as false
            // alone.
            showProgress.postValue(true)
            try {
                // With no network the coroutine returns silently. The finally block still clears
                // progress, but no error or result is posted.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.createCallRequest()
                if (response.isSuccess)
                    mutableCallRequestResponse.postValue(response.data)
                else {
                    errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                // Only timeouts, HttpException and exceptions whose message is "timeout" become
                // CONNECTION_TIME_OUT. Any other exception is only logged, so observers see
                // progress end with no result and no error.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getShareLocationData() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Same offline rule as callRequest: no error is posted, and only the progress flag
                // is reset.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getShareLocationData()
                if (response.isSuccess)
                    mutableGetLocationLiveData.postValue(response.data)
                else {
                    errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Follows the same request pattern as callRequest, with one difference in how failed responses
     * are handled.
     */
    fun getTripInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getTripInfo()
                if (response.isSuccess)
                    mutableTripInfoResponse.postValue(response.data)
                else {
                    // An INVALID_TRIP response is swallowed. tripInfoResponse stays unchanged, and
                    // no error message is shown.
                    if (response.message != ErrorType.INVALID_TRIP)
                        errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getTripSummaryData() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Offline returns early without posting, as in the other fetches.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getTripSummary()
                if (response.isSuccess)
                    tripSummaryMutableLiveData.postValue(response.data)
                else {
                    errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun reportTrafficObstruction(request: ReportTrafficObstructionRequest) {
        Log.e(
            "time",
            Utils.lastRequestSecond(lastTrafficReportTime, System.currentTimeMillis()).toString()
        )
        // Reports are throttled to one per minute; a throttled call posts null
        if (Utils.lastRequestSecond(lastTrafficReportTime, System.currentTimeMillis()) > 60) {
            viewModelScope.launch {
                showProgress.postValue(true)
                try {
                    // An offline return leaves lastTrafficReportTime untouched, so a retry is not
                    // throttled.
                    if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                    val response = repo.reportTrafficObstruction(request)
                    // The timestamp is updated after any response returns, successful or not. An
                    // exception thrown by the call skips this line, so the next attempt is not
                    // throttled.
                    lastTrafficReportTime = System.currentTimeMillis()
                    if (response.isSuccess)
                        obstructionMutableLiveData.postValue(response.data)
                    else {
                        errMsg.postValue(response.message)
                    }
                } catch (ex: Exception) {
                    if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                        errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                    Log.e("Exception", ex.message.toString())
                } finally {
                    showProgress.postValue(false)
                }
            }
        } else {
            // Observers of obstructionLiveData must treat null as "throttled, nothing sent",
            // separate from a server error, which goes to errMsg instead.
            obstructionMutableLiveData.postValue(null)
        }
    }

    companion object {
        /**
         * In milliseconds. Used both as the gap between location pushes and as the initial offset
         * for lastTrafficReportTime.
         */
        const val LOCATION_UPDATE_INTERVAL = 60000L
    }
}
