/*
 * Backs a chat bottom sheet by loading call-request, trip and booking data from the repo and
 * publishing each result through its own LiveData. Errors go to errMsg and the loading spinner to
 * showProgress, both inherited from BaseViewModel. The three loaders share one pattern: turn the
 * spinner on, check connectivity, call the repo, post either the data or the response message, and
 * turn the spinner off in finally. Chat state (messages, typing flag, quick replies) also lives
 * here, and construction sends a GetChatInfo command over the socket repo.
 */
package com.bridatix.passenger.ui.chatting

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.response.Message
import com.bridatix.model.response.SocketCommand
import com.bridatix.passenger.ui.booking.DescriptionModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Within this class, socketRepo is used only by init; the REST calls go through the inherited
 * repo.
 */
class ChattingBottomSheetViewModel(val socketRepo: ScarletRepo) : BaseViewModel<PassengerRepo>(
    PassengerRepo::class
) {

    private val mutableTripInfoResponse = MutableLiveData<TripInfo>()
    private val mutableCallRequestResponse = MutableLiveData<CallResponseModel>()

    val callRequestResponse: LiveData<CallResponseModel>
        get() = mutableCallRequestResponse

    fun callRequest() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                val connectivityManager = MartiConnectivityManager.getInstance()
                // When the network is unavailable, nothing is posted and no error is shown; only
                // the spinner toggles on and off.
                if (connectivityManager.isNetworkAvailable) {

                    val response = repo.createCallRequest()
                    if (response.isSuccess) {
                        // If a successful response has null data, the !! throws, and the catch
                        // block only logs it without posting an error.
                        mutableCallRequestResponse.postValue(response.data!!)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // Any HttpException, including non-timeout HTTP errors, is reported to the user as
                // a connection timeout, as is any exception whose message is exactly "timeout".
                // Every other exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs on every path, including the offline branch and exceptions, so the spinner
                // never stays on after the call ends.
                showProgress.postValue(false)
            }
        }
    }

    val tripInfoResponse: LiveData<TripInfo>
        get() = mutableTripInfoResponse

    fun getTripInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                val connectivityManager = MartiConnectivityManager.getInstance()
                if (connectivityManager.isNetworkAvailable) {

                    val response = repo.getTripInfo()
                    if (response.isSuccess) {
                        mutableTripInfoResponse.postValue(response.data!!)
                    } else {
                        // An invalid trip is not reported to the user
                        if(response.message != ErrorType.INVALID_TRIP)
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    // Same mapping as in callRequest.
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    var isSwiped = false


    private val mutableBookingInfo = MutableLiveData<BookingModel>()

    fun getBookingInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                val connectivityManager = MartiConnectivityManager.getInstance()
                if (connectivityManager.isNetworkAvailable) {
                    val response = repo.getBookingInfo()
                    if (response.isSuccess) {
                        // Same success and failure handling as callRequest; unlike getTripInfo,
                        // every failure message is shown here, INVALID_TRIP included.
                        mutableBookingInfo.postValue(response.data!!)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }

    }

    val bookingInfo: LiveData<BookingModel>
        get() = mutableBookingInfo


    /**
     * Publicly mutable, so code outside this class can write chat state directly; init starts it
     * at null.
     */
    val messages = MutableLiveData<List<Message>>()
    val isTyping = MutableLiveData<Boolean>()

    val tempMessages = MutableLiveData<List<Message>>()

    /**
     * Fixed quick-reply options in display order, each wrapping a PoKeys key rather than literal
     * text.
     */
    val readyMessages = listOf(
        DescriptionModel(
            PoKeys.chatQuickMessage1
        ),
        DescriptionModel(
            PoKeys.chatQuickMessageThumbsUp
        ),
        DescriptionModel(
            PoKeys.chatQuickMessage2
        ),
        DescriptionModel(
            PoKeys.chatQuickMessage3
        ),
        DescriptionModel(
            PoKeys.chatQuickMessage4
        ),
        DescriptionModel(
            PoKeys.chatQuickMessage5
        ),
    )

    init {
        // postValue is asynchronous, so observers get null and false only after the main thread
        // dispatches them, not at construction time.
        messages.postValue(null)
        isTyping.postValue(false)
        // Sent once per ViewModel instance, so recreating the ViewModel requests chat info again.
        socketRepo.send(SocketCommand.Outgoing.GetChatInfo())
    }

}
