/*
 * Sends a money-transfer request through ScooterRepo on viewModelScope and reports the outcome
 * through LiveData: the returned StatusModel on success, or a server message or ErrorType on
 * errMsg otherwise. showProgress is set true before the work and false in finally, so it brackets
 * every path.
 */
package com.bridatix.commonui.fragments.moneytransfer

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.SendMoneyRequest
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

@SuppressLint("NullSafeMutableLiveData")
class SendBalanceConfirmViewModel :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    private val sendBalanceMutableLiveData = MutableLiveData<StatusModel?>()
    /**
     * The value is nullable, so observers can be handed a null StatusModel when the repo returns
     * success without data.
     */
    val sendBalanceLiveData: LiveData<StatusModel?> get() = sendBalanceMutableLiveData

    fun sendBalance(request: SendMoneyRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network, nothing is posted to errMsg or the result; observers only see
                // showProgress go true and then false.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.sendBalance(request)
                    if (response.isSuccess) {
                        sendBalanceMutableLiveData.postValue(response.data)
                    } else errMsg.postValue(response.message)
                }
            }catch (e:Exception) {
                // Timeout and HTTP failures reach the user as CONNECTION_TIME_OUT. Other
                // exceptions reach the user as UNKNOWN_ERROR. The message check covers timeouts
                // thrown under other exception types.
                if ( e is TimeoutException ||e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                else errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                // When the exception has no message, toString on the null message logs the text
                // "null".
                Log.e("Exception",e.message.toString())
            }
           finally {
               // This runs after success, a server error, the offline path and a caught exception
               // alike, so the progress indicator is cleared in each of these cases.
               showProgress.postValue(false)
            }
        }
    }

}
