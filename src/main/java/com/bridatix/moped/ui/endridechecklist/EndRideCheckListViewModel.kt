/*
 * Sends the end-ride checklist through the repository on a coroutine and reports the outcome
 * through LiveData that the screen observes. showProgress is set around each call. Success data
 * goes to sendCheckListResponse, and failures go to error and errMsg.
 */
package com.bridatix.moped.ui.endridechecklist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.MopedRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.RideEndCheckListRequest
import com.bridatix.model.response.mopedresponse.EndRideCheckListResponse
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EndRideCheckListViewModel : BaseViewModel<MopedRepo>(MopedRepo::class){
    private val mutableSendChecklistResponse = MutableLiveData<StatusModel>()
    val error = MutableLiveData<ErrorType>()
    val sendCheckListResponse: LiveData<StatusModel> get() = mutableSendChecklistResponse

    /**
     * When no network is available, nothing is sent and no result or error is posted. Only
     * showProgress changes.
     */
    fun sendCheckListRequest(request: RideEndCheckListRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                val internetCheck =
                    MartiConnectivityManager.getInstance().isNetworkAvailable
                if (internetCheck) {

                    val response: EndRideCheckListResponse =
                        repo.sendRideEndCheckListRequest(request)
                    if (response.isSuccess) {
                        mutableSendChecklistResponse.postValue(response.data)
                    } else {
                        // The server message is posted twice: error drives the screen's failure
                        // logging, and errMsg is the BaseViewModel field.
                        error.postValue(response.message)
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // Timeouts and HTTP errors become CONNECTION_TIME_OUT on errMsg. Any other
                // exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // This runs on every path, including exceptions, so showProgress always ends
                // false.
                showProgress.postValue(false)
            }
        }
    }
}
