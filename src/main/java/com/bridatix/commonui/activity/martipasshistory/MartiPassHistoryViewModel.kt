/*
 * Loads subscription history from ScooterRepo once at construction and sends invoice download
 * requests on demand, each in a viewModelScope coroutine. Both paths follow the same pattern:
 * raise showProgress, skip the call if no network is reported, post the result or the response
 * message to errMsg, and clear showProgress in finally. Observers get every update through
 * postValue.
 */
package com.bridatix.commonui.activity.martipasshistory

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.DownloadInvoiceRequest
import com.bridatix.model.response.martipass.SubscriptionHistoryModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MartiPassHistoryViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * The backing list stays private, so only this class posts history, and screens read it
     * through martiPassHistory.
     */
    private val _martiPassHistory = MutableLiveData<List<SubscriptionHistoryModel>>()
    val martiPassHistory: LiveData<List<SubscriptionHistoryModel>> = _martiPassHistory
    /**
     * Only ever posted true, after a successful download response.
     */
    val downloadInvoice = SingleLiveEvent<Boolean>()

    init {
        // The fetch starts on construction, so the screen needs no explicit load call.
        getTransActions()
    }

    private fun getTransActions() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Returning here still runs finally, so the progress flag clears, but no error
                // message is posted.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getSubscriptionHistory()
                if (response.isSuccess) {
                    // A successful response with null data becomes an empty list, so observers
                    // never receive null.
                    val martiPassList = response.data?.response ?: emptyList()

                    _martiPassHistory.postValue(martiPassList)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Only timeout-style errors, HTTP errors or a message of "timeout" post
                // CONNECTION_TIME_OUT. Any other exception is only logged.
                if (e is java.util.concurrent.TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun downloadInvoice(refId: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // As in getTransActions, going offline ends the call silently after finally clears
                // the progress flag.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val request = DownloadInvoiceRequest(refId)
                val response = repo.downloadInvoice(request)

                if (response.isSuccess) {
                    downloadInvoice.postValue(true)
                } else {
                    errMsg.postValue(response.message)
                }
            }
            catch (e: Exception) {
                if (e is java.util.concurrent.TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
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
