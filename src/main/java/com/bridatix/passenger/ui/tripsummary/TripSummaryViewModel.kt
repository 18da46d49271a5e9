/*
 * Loads the trip summary in the view-model scope and publishes it through a read-only LiveData
 * backed by a private mutable one. A progress flag is posted true before the work and false in the
 * finally block, so it clears on success, failure or exception. Failures surface through the
 * inherited error message LiveData.
 */
package com.bridatix.passenger.ui.tripsummary

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.request.passengerrequest.TripSummaryRequest
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TripSummaryViewModel :
    BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    var tripInfo: TripInfo? = null
    val tripSummary = MutableLiveData<TripSummaryModel>()
    val tripPrice = MutableLiveData<Int>()
    val discountedPrice = MutableLiveData<Int>()
    private val tripSummaryMutableLiveData = MutableLiveData<TripSummaryModel>()
    /**
     * Observers get the LiveData type so only this class can post.
     */
    val tripSummaryLiveData: LiveData<TripSummaryModel>
        get() = tripSummaryMutableLiveData

    fun getTripSummaryData(tripSummaryRequest: TripSummaryRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network reported, no request is made and only the progress flag changes.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getTripSummary()
                    if (response.isSuccess) {
                        tripSummaryMutableLiveData.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // HTTP errors and any exception whose message is exactly "timeout" are reported as
                // a connection timeout; every other exception is only logged.
                if (e is TimeoutException
                    || e is SocketTimeoutException
                    || e is HttpException || e.message == "timeout"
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
