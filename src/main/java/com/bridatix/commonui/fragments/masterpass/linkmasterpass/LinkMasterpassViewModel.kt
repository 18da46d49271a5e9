/*
 * Runs the card-link request on viewModelScope with the progress flag on, and posts a Verify
 * result to verifyUser so the fragment can launch verification. Other results go to
 * handleMasterpassResult, and timeouts or HTTP errors become a connection-timeout error.
 */
package com.bridatix.commonui.fragments.masterpass.linkmasterpass

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

@SuppressLint("NullSafeMutableLiveData")
class LinkMasterpassViewModel(
    private val masterpassManager: MasterpassManager
) : BaseViewModel<ScooterRepo>(
    ScooterRepo::class
) {

    /**
     * Receives only Verify results; the fragment observes it to choose between the OTP and 3D
     * activities.
     */
    val verifyUser = MutableLiveData<MasterpassResult.Success.Verify>()

    fun linkCardToClient() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // When there is no network, no request is sent, and progress simply turns on and then
            // off.
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                when (val result = masterpassManager.linkCardToClient()) {
                    is MasterpassResult.Success.Verify -> verifyUser.postValue(result)
                    else -> handleMasterpassResult(result)
                }
            }
        } catch (e: Exception) {
            // Only timeouts, HTTP errors or a message equal to "timeout" reach the user as
            // CONNECTION_TIME_OUT; other exceptions are only logged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message ==  "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception",  e.message.toString())
        } finally {
            // This runs on success, on failure and on the offline path, so the progress indicator
            // is always cleared.
            showProgress.postValue(false)
        }
    }
}
