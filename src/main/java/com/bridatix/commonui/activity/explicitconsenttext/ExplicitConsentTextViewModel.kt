/*
 * Loads an explicit consent text from ScooterRepo and sends the user's confirmation back,
 * publishing each result through its own LiveData. Both calls run in viewModelScope and set
 * showProgress to true before the network check. They always set it to false in finally, so a
 * spinner observer sees a matched pair. Failures go to errMsg, which comes from BaseViewModel.
 */
package com.bridatix.commonui.activity.explicitconsenttext

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.ExplicitConsentTextConfirmRequest
import com.bridatix.model.scootermodels.ktxmodel.ExplicitConsentTextModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class ExplicitConsentTextViewModel: BaseViewModel<ScooterRepo>(ScooterRepo::class){

    /**
     * Holds the latest successfully fetched consent text; postValue lets it be set from any
     * thread.
     */
    val explicitConsentTextResponse = MutableLiveData<ExplicitConsentTextModel>()
    val explicitConsentTextConfirm = MutableLiveData<StatusModel>()

    fun getExplicitConsentTextLink() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When no network is available, nothing but the progress toggle is posted, so
                // observers get neither data nor an error.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val result = repo.getExplicitConsentTextLink()
                    if (result.isSuccess) {
                        explicitConsentTextResponse.postValue(result.data)
                    } else errMsg.postValue(result.message)
                }
            } catch (e: Exception) {
                // Timeout-like exceptions, including any HttpException, become
                // CONNECTION_TIME_OUT; other exceptions are only logged and leave errMsg
                // unchanged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())

            } finally {
                showProgress.postValue(false)
            }
        }
    }


    /**
     * Same flow as getExplicitConsentTextLink, but passes the request to the repo and posts the
     * returned StatusModel to explicitConsentTextConfirm.
     */
    fun setExplicitConsentTextConfirm(explicitConsentTextConfirmRequest: ExplicitConsentTextConfirmRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val result = repo.setExplicitConsentTextConfirm(explicitConsentTextConfirmRequest)
                    if (result.isSuccess) {
                        explicitConsentTextConfirm.postValue(result.data)
                    } else errMsg.postValue(result.message)
                }
            } catch (e: Exception) {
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
