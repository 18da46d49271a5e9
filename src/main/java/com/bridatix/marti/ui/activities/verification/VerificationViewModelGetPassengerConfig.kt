/*
 * Launches a coroutine in the view model's scope that loads the passenger config from awsRepo and
 * stores it in localData.passengerConfig, with showProgress set around the call. Each read of
 * getPassengerConfig starts a new job. Nothing is posted to LiveData, so the result reaches other
 * code only through localData.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.PassengerConfigModel
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val VerificationViewModel.getPassengerConfig: Job
    get() = viewModelScope.launch {
        val baseModel = this@getPassengerConfig as BaseViewModel<*>
        baseModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                // If the result is not a PassengerConfigModel, the cast throws. The exception is
                // logged, and localData keeps its previous value.
                val aws_config = awsRepo.getConfig() as PassengerConfigModel
                localData.passengerConfig = aws_config
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                baseModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)

            Log.e("Exception", e.message.toString())
        } finally {
            baseModel.showProgress.postValue(false)
        }
    }
