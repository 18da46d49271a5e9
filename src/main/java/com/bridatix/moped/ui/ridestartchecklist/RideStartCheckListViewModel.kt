/*
 * Drives three network requests for the ride start checklist screen and exposes their results as
 * LiveData. Each public method starts a coroutine in viewModelScope and follows the same sequence:
 * show progress, check connectivity, call MopedRepo, then post either the response data or the
 * response message. The inherited showProgress and errMsg are shared by all three requests. When
 * the network is unavailable, no request is sent, nothing is posted besides the two progress
 * changes, and the observers receive no error.
 */
package com.bridatix.moped.ui.ridestartchecklist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.MopedRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.RentalAgreementModel
import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.request.mopedrequest.RentalAgreementGenerateRequest
import com.bridatix.model.request.mopedrequest.RideStartCheckListRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RideStartCheckListViewModel :
    BaseViewModel<MopedRepo>(MopedRepo::class) {
    /**
     * Private mutable holders; the read-only LiveData getters below expose these same objects so
     * the screen can observe but not write.
     */
    private val mutableSendChecklistResponse = MutableLiveData<StatusModel>()
    /**
     * Public and mutable; only sendCheckListRequest writes to it here.
     */
    val error = MutableLiveData<ErrorType?>()

    private val mutableGenerateAgreementLinkResponse = MutableLiveData<RentalAgreementModel?>()
    private val mutableVehicleDetailResponse = MutableLiveData<VehicleDetailModel?>()
    var distanceSalesContractsLink = ""
    var preNotificationConditionLink = ""

    val sendCheckListResponse: LiveData<StatusModel>
        get() = mutableSendChecklistResponse

    val generateAgreementResponse: LiveData<RentalAgreementModel?>
        get() = mutableGenerateAgreementLinkResponse

    val vehicleDetailResponse: LiveData<VehicleDetailModel?>
        get() = mutableVehicleDetailResponse

    /**
     * Requests a rental agreement for the given barcode and posts the returned model, which may be
     * null, to generateAgreementResponse.
     */
    fun generateAgreementLink( barcode: String?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                   val request= RentalAgreementGenerateRequest(barcode)
                    val response = repo.generateRentalAgreement( request)
                    if (response.isSuccess) {
                        mutableGenerateAgreementLinkResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // A TimeoutException, a SocketTimeoutException, any HttpException, or an exception
                // whose message is exactly "timeout" is reported as CONNECTION_TIME_OUT; every
                // other exception only reaches the log below.
                if (e is java.util.concurrent.TimeoutException || e is java.net.SocketTimeoutException || e is HttpException||e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                // Runs for every caught exception, including those already mapped to
                // CONNECTION_TIME_OUT above.
                Log.e("Exception", e.message.toString())
            } finally {
                // The finally block hides progress on every path: success, repo failure, thrown
                // exception, or no network.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Fetches vehicle details by code and posts them to vehicleDetailResponse; failures follow the
     * same mapping as generateAgreementLink.
     */
    fun getMopedDetail(
       code: String
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val request= VehicleDetailRequest(code)

                    val response = repo.getMopedDetail(request)
                    if (response.isSuccess) {
                        mutableVehicleDetailResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is java.util.concurrent.TimeoutException || e is java.net.SocketTimeoutException || e is HttpException ||e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Sends the prepared checklist unchanged; unlike the other two methods, a failed response is
     * reported on two channels.
     */
    fun sendCheckListRequest(
        request: RideStartCheckListRequest
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.sendRideStartCheckListRequest(request)
                    if (response.isSuccess) {
                        mutableSendChecklistResponse.postValue(response.data)
                    } else {
                        // The same message goes to both error and errMsg, so observers of either
                        // one learn of the failure.
                        error.postValue(response.message)
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is java.util.concurrent.TimeoutException || e is java.net.SocketTimeoutException || e is HttpException ||e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
