/*
 * Loads app configuration and submits login requests through the ScooterRepo, publishing the
 * results as LiveData. Each public method launches a coroutine in viewModelScope, sets
 * showProgress, checks connectivity and calls the repo. A successful result's data goes to its own
 * LiveData, and a failure message goes to errMsg. Both methods share the showProgress and errMsg
 * streams inherited from BaseViewModel.
 */
package com.bridatix.marti.ui.activities.signin

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.LoginRequest
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.LoginModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class LoginViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * The mutable holder stays private and observers get the read-only view below; postValue lets
     * coroutines set it from any thread.
     */
    private val mutableConfigModelResponse = MutableLiveData<ConfigModel?>()
    val configModelResponse: LiveData<ConfigModel?> get() = mutableConfigModelResponse

    private val mutableLoginResponse = MutableLiveData<LoginModel?>()
    val loginResponse: LiveData<LoginModel?> get() = mutableLoginResponse

    val firebasePushToken = MutableLiveData<String>()


    fun getConfig() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network, nothing is posted to the response or to errMsg, so observers
                // only see progress switch on and off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getConfig()
                    if (response.isSuccess) {
                        mutableConfigModelResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (exception: Exception) {
                // Timeout types, HttpException, or a message equal to "timeout" all post
                // CONNECTION_TIME_OUT; any other exception is only logged, so no error reaches
                // observers.
                if (exception is TimeoutException || exception is SocketTimeoutException ||
                    exception is HttpException || exception.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", exception.message.toString())
            } finally {
                // The finally block runs on success, failure and the no-network case, so the
                // progress indicator is always cleared.
                showProgress.postValue(false)
            }
        }
    }

    fun login(loginRequest: LoginRequest) {


        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.postLogin(loginRequest)
                    if (response.isSuccess) {
                        // response.data is posted unchanged, so observers can receive null even on
                        // success.
                        mutableLoginResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (exception: Exception) {
                if (exception is TimeoutException || exception is SocketTimeoutException ||
                    exception is HttpException || exception.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", exception.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }

    }
}
