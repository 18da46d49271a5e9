/*
 * Fetches the driver's licence state from MopedRepo and exposes it as read-only LiveData. Progress
 * and error signals go through the base class's showProgress and errMsg.
 */
package com.bridatix.moped.ui.driverlicence.dashboard

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.MopedRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.LicenceStateModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DriverLicenceDashboardViewModel : BaseViewModel<MopedRepo>(MopedRepo::class) {

    /**
     * Runs in viewModelScope, so the request is cancelled with the view model. Without a network,
     * nothing is requested and no error is posted; only the progress flag toggles.
     */
    fun getDriverLicenceStatus() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.checkDriverLicenceStatus()
                    if (response.isSuccess) {
                        mutableLicenceStatusResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // Timeout-like failures and any HttpException become CONNECTION_TIME_OUT. All
                // other exceptions are only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Clears the progress flag after success, a failed response or an exception alike.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The mutable holder stays private, so the activity can only observe through
     * licenceStatusResponse.
     */
    private val mutableLicenceStatusResponse = MutableLiveData<LicenceStateModel>()
    val licenceStatusResponse: LiveData<LicenceStateModel> get() = mutableLicenceStatusResponse
}
