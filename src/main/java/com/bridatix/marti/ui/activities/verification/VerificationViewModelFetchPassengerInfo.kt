/*
 * Launches a coroutine in the view model's scope that loads passenger info and posts it to
 * mutablePassengerInfo, with showProgress set while it runs. Each read of fetchPassengerInfo
 * starts a new job. When getPassengerConfigJob is set, the post waits for that job to end, so
 * passenger info is published only after it.
 */
package com.bridatix.marti.ui.activities.verification

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val VerificationViewModel.fetchPassengerInfo: Job
    get() =  viewModelScope.launch {
        val baseModel = this@fetchPassengerInfo as BaseViewModel<*>
        baseModel.showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                val result = passengerRepo.getPassengerInfo()

                // join returns once that job ends, whether it completed, failed or was cancelled;
                // a null job skips the wait entirely.
                getPassengerConfigJob?.join() //wait for getPassengerConfig before posting the passenger info
                this@fetchPassengerInfo.mutablePassengerInfo.postValue(result.data)
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                baseModel.errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)

            Log.e("Exception", e.message.toString())
        } finally {
            baseModel.showProgress.postValue(false)
        }
    }
