/*
 * Drives a Masterpass OTP screen. resendCode and validateTransaction each launch a coroutine in
 * viewModelScope that sets the inherited showProgress around a MasterpassManager call. Each posts
 * true to resendOtpSuccess or validateSuccess only on MasterpassResult.Success.Only, and passes
 * any other result to handleMasterpassResult. codeResendTimer counts down a resend window and
 * reports through the two timer LiveData fields. Nothing in this class starts the timer; onCleared
 * cancels it.
 */
package com.bridatix.commonui.activity.masterpass.otp

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cardtek.masterpass.attributes.MasterPassEditText

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class MasterpassOTPViewModel(private val masterpassManager: MasterpassManager) :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    val resendTimerEndMutableLiveData = MutableLiveData<Boolean>()
    val resendTimerOnTickMutableLiveData = MutableLiveData<Long>()

    val resendOtpSuccess = MutableLiveData<Boolean>()
    val validateSuccess = MutableLiveData<Boolean>()

    /**
     * Runs for 60000 ms with a 1000 ms interval, so onTick posts the remaining milliseconds,
     * falling by about 1000 per tick; postValue lets the callbacks publish from any thread.
     */
    val codeResendTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            resendTimerOnTickMutableLiveData.postValue(millisUntilFinished)

        }

        override fun onFinish() {
            // Posts true once the full 60-second window has elapsed.
            resendTimerEndMutableLiveData.postValue(true)
        }
    }

    override fun onCleared() {
        // Cancels the timer so its callbacks stop posting after the view model is cleared.
        codeResendTimer.cancel()
        super.onCleared()
    }

    fun resendCode(): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // Returning here skips the manager call and posts no result, but the finally block
            // still resets showProgress to false.
            if (MartiConnectivityManager.getInstance().isNetworkAvailable.not()) return@launch

            when (val result = masterpassManager.resendOtp()) {
                is MasterpassResult.Success.Only -> {
                    resendOtpSuccess.postValue(true)
                }

                else -> handleMasterpassResult(
                    result = result
                )
            }
        } catch (e: Exception) {

            // Only timeout exceptions, HttpException and exceptions whose message is exactly
            // "timeout" map to CONNECTION_TIME_OUT; any other exception is only logged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException ||
                e.message == "timeout"
            ) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", "${e.message}")
        } finally {
            showProgress.postValue(false)
        }

    }

    /**
     * Follows the same steps as resendCode, with validateSuccess as the success signal.
     */
    fun validateTransaction(masterPassEditText: MasterPassEditText): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable.not()) return@launch

            when (val result = masterpassManager.validateTransaction(masterPassEditText)) {
                is MasterpassResult.Success.Only -> {
                    validateSuccess.postValue(true)
                }

                else -> handleMasterpassResult(
                    result = result
                )
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException ||
                e.message == "timeout"
            ) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", "${e.message}")
        } finally {
            showProgress.postValue(false)
        }
    }
}
