/*
 * Loads the ride history list from the scooter repository in viewModelScope and publishes it
 * through read-only LiveData. It also holds the vehicle and date filters that the activity sets
 * before each request. The progress flag is set for the whole call and cleared in finally. Failed
 * results and timeout-like errors are reported through errMsg.
 */
package com.bridatix.commonui.activity.ridehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.RideHistoryListRequest
import com.bridatix.model.scootermodels.ktxmodel.RideHistoryModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import android.util.Log

class RideHistoryViewModel :BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    private val mutableRideHistory = MutableLiveData<List<RideHistoryModel>>()
    //Used for LiveData
    val rideHistoryResponse: LiveData<List<RideHistoryModel>>
        get() = mutableRideHistory

    /**
     * In both filters, null means no filter: all vehicles, or all time.
     */
    var vehicleType:Int?=null
    var spinnerDate:String?=null

    fun getHistoryList(request: RideHistoryListRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When the network is unavailable nothing is requested or posted, so the list
                // keeps its previous value.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val result = repo.getHistoryList(request)
                    if (result.isSuccess) {
                        // postValue hands the list to the main thread, and posts made before it
                        // runs are merged so only the last one is delivered.
                        mutableRideHistory.postValue(result.data)
                    } else {
                        errMsg.postValue(result.message)
                    }
                }
            } catch (e: Exception) {
                // The message check also catches timeouts from exception types not listed here;
                // any other exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")  {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            }finally {
                // Runs on success, on failure and when offline, so the progress indicator is
                // always cleared.
                showProgress.postValue(false)
            }
        }
    }
}
