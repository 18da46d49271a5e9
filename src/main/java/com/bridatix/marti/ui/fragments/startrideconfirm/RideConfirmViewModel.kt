/*
 * Loads a vehicle's details from ScooterRepo for the ride-confirm screen and publishes them
 * through vehicleDetailLiveData. Failures go to the inherited errMsg and to localError. Each call
 * to getScooterDetail runs one coroutine in viewModelScope, and showProgress is set true before
 * the request and false after it.
 */
package com.bridatix.marti.ui.fragments.startrideconfirm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RideConfirmViewModel() : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val mutableVehicleDetailResponse = MutableLiveData<VehicleDetailModel>()

    val vehicleDetailLiveData: LiveData<VehicleDetailModel>
        get() = mutableVehicleDetailResponse

    val localError = MutableLiveData<ErrorType>()

    fun getScooterDetail(request: VehicleDetailRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network nothing is posted except the progress toggle, so observers
                // receive neither data nor an error.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getVehicleDetails(request)
                    if (response.isSuccess) {
                        mutableVehicleDetailResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                        localError.postValue(response.message)
                    }
                }

            } catch (ex: Exception) {
                // Only timeout-like failures and Retrofit HttpExceptions become
                // CONNECTION_TIME_OUT; any other exception is only logged.
                if (ex is TimeoutException
                    || ex is SocketTimeoutException
                    || ex is HttpException
                    || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                // Runs after success, failure and exception alike, so the progress indicator is
                // always cleared.
                showProgress.postValue(false)
            }
        }
    }
}
