/*
 * Fetches the user's voucher code from ScooterRepo and publishes the outcome through LiveData. On
 * success the code goes to voucherCodeResponse, and on failure the repo's message or a timeout
 * error goes to errMsg. showProgress is raised at the start and cleared in finally, so the
 * progress indicator turns off on every path.
 */
package com.bridatix.commonui.activity.invitefriend

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.InviteFriendModel

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InviteFriendViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    val voucherCodeResponse = MutableLiveData<InviteFriendModel>()

    fun getVoucherCode() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When no network is available, nothing is requested and no error is posted, so
                // only the progress flag toggles.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getVoucherCode()
                    when (response.isSuccess) {
                        true -> {
                            voucherCodeResponse.postValue(response.data)
                        }

                        false -> {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (e: Exception) {
                // Timeouts and any HTTP error status are all reported as a connection timeout,
                // while other exceptions are only logged.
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
