/*
 * Loads a ride's details and requests an invoice through the scooter repository, publishing the
 * outcomes as LiveData. Both methods launch in viewModelScope and set showProgress around the
 * call. They skip the request when the connectivity manager reports no network. Failures reach
 * errMsg either as the response's message or as an ErrorType chosen from the exception type.
 */
package com.bridatix.commonui.activity.ridedetail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.DownloadInvoiceRequest
import com.bridatix.model.request.scooterrequest.request.RideDetailRequest
import com.bridatix.model.scootermodels.ktxmodel.RideDetailModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class RideDetailViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    /**
     * Gets a value only when a request succeeds with non-null data; failures leave its last value
     * in place.
     */
    val rideDetailResponse = MutableLiveData<RideDetailModel>()
    /**
     * Starts as false; downloadInvoice only ever posts true, on a successful response.
     */
    private val mutableInvoiceRequestLiveData = SingleLiveEvent<Boolean>(false)

    val invoiceRequestLiveData: SingleLiveEvent<Boolean>
        get() = mutableInvoiceRequestLiveData

    fun downloadInvoice(refId: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // Returning here still runs the finally block, so progress is cleared, but no
                    // error is posted, so the screen gets no message when offline.
                    return@launch
                }
                val model = DownloadInvoiceRequest(refId)
                val response = repo.downloadInvoice(model)
                if (response.isSuccess) {
                    mutableInvoiceRequestLiveData.postValue(true)
                } else {
                    // An unsuccessful response passes the repository's own message straight to
                    // errMsg.
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Only timeouts and HTTP errors become a connection-timeout message. Any other
                // exception posts UNKNOWN_ERROR.
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                // toString() on a null message logs the text "null".
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getRideDetail(rideDetailRequest: RideDetailRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    return@launch
                }
                val response = repo.getRideDetail(rideDetailRequest)
                if (response.isSuccess) {
                    // A successful response whose data is null posts nothing at all.
                    response.data?.let {
                        rideDetailResponse.postValue(it)
                    }
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Same classification as downloadInvoice: a SocketTimeoutException gives
                // CONNECTION_TIME_OUT, while an IOException whose message is not "timeout" gives
                // UNKNOWN_ERROR.
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs on every path, including the offline early return and caught exceptions.
                showProgress.postValue(false)
            }
        }
    }

}
