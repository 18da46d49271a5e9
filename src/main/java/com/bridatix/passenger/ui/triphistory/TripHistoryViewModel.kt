/*
 * Loads the passenger's trip history in viewModelScope and exposes it as read-only LiveData, while
 * showProgress and errMsg report loading and failures to the screen.
 */
package com.bridatix.passenger.ui.triphistory

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.TripHistoryModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TripHistoryViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    private val mutableTripHistory : MutableLiveData<List<TripHistoryModel>> = MutableLiveData()

    val tripHistoryResponse : LiveData<List<TripHistoryModel>>
        get() = mutableTripHistory

    fun fetchTripHistory() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network nothing is fetched or posted besides the progress toggles.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val orderListResponse = repo.fetchTripHistory()
                    if (orderListResponse.isSuccess) {
                        // On success a null data or result becomes an empty list, so the screen
                        // shows its no-data text.
                        mutableTripHistory.postValue(orderListResponse.data?.result ?: emptyList())
                    } else
                        errMsg.postValue(orderListResponse.message)
                }
            } catch (e: Exception) {
                // Timeouts and HTTP errors become CONNECTION_TIME_OUT; any other exception is only
                // logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message=="timeout") {
                    errMsg.postValue(
                        ErrorType.CONNECTION_TIME_OUT
                    )
                }
                Log.e("Exception", e.message.toString())
            }finally {
                // Runs on every path, so the progress indicator is cleared even after an
                // exception.
                showProgress.postValue(false)
            }
        }

    }


}
