/*
 * Runs the Masterpass 3D validation for a given web view in viewModelScope and reports the outcome
 * through LiveData the activity observes. Only a MasterpassResult.Success.Only posts true to
 * validateSuccess; every other result goes to handleMasterpassResult. The progress flag is raised
 * at the start and cleared in finally, so it is reset after the early return and after failures
 * too.
 */
package com.bridatix.commonui.activity.masterpass.threeD

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassWebView
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class Masterpass3DViewModel(private val masterpassManager: MasterpassManager) :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {


    val validateSuccess = MutableLiveData<Boolean>()

    fun validateTransaction(masterPassWebView: MasterPassWebView) =
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the coroutine returns without calling the manager or posting any
                // result, so the screen only loses its progress indicator.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    return@launch
                }
                val masterpassResult = masterpassManager.validateTransaction3d(masterPassWebView = masterPassWebView)
                when (masterpassResult) {
                    is MasterpassResult.Success.Only -> {
                        validateSuccess.postValue(true)
                    }
                    else -> {
                        handleMasterpassResult(masterpassResult)
                    }
                }
            } catch (e: Exception) {
                // Timeouts, HTTP errors and exceptions whose message is exactly "timeout" surface
                // as CONNECTION_TIME_OUT; any other exception is only logged.
                if (e is TimeoutException
                    || e is SocketTimeoutException
                    || e is HttpException
                    || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }



}
