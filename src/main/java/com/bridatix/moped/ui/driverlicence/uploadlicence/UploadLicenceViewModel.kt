/*
 * Runs the licence upload in viewModelScope and reports through LiveData: response data goes to
 * uploadLicenceResponse, which the activity observes, and failures go to errMsg. showProgress
 * brackets the call, and the finally block clears it on every exit, including the early return
 * when no network is available.
 */
package com.bridatix.moped.ui.driverlicence.uploadlicence

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.MopedRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.UploadLicenceModel
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

class UploadLicenceViewModel : BaseViewModel<MopedRepo>(MopedRepo::class) {

    private val mutableUploadLicenceResponse = MutableLiveData<UploadLicenceModel>()
    val uploadLicenceResponse: LiveData<UploadLicenceModel> = mutableUploadLicenceResponse

    fun uploadDriverLicence( uploadPhotoRequest: UploadPhotoRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the coroutine returns without posting an error; only the finally
                // block runs.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.uploadDriverLicence(uploadPhotoRequest)
                if (response.isSuccess) {
                    mutableUploadLicenceResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Only timeout-like failures and HTTP errors reach the user as
                // CONNECTION_TIME_OUT; other exceptions are just logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
