/*
 * Runs payment-verification and wallet top-up calls against the scooter repository and exposes the
 * results through LiveData for the screen to observe. Each public method launches a coroutine in
 * viewModelScope, turns progress on, checks network availability, calls the repository, posts
 * either the data or an error, and turns progress off in finally. Errors mostly go to the
 * inherited errMsg stream. The one exception is a top-up rejection for an unverified ID, which
 * goes to localizedErrorMsg.
 */
package com.bridatix.commonui.activity.paymentverification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AutoTopUpRequest
import com.bridatix.model.request.scooterrequest.request.TopUpRequest
import com.bridatix.model.request.scooterrequest.request.VerificationRequest
import com.bridatix.model.response.scooterresponse.response.TopupVerificationResponse
import com.bridatix.model.scootermodels.ktxmodel.AutoTopUpModel
import com.bridatix.model.scootermodels.ktxmodel.TopUpModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class PaymentVerificationViewModel:BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    /**
     * Only setTopUp writes this, and only when the server message's name is ID_NOT_VERIFIED.
     * Observers receive that message's toString() text.
     */
    var localizedErrorMsg: MutableLiveData<String> = MutableLiveData()

    private val _getTopupVerificationResponse: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val getTopupVerificationResponse: LiveData<Boolean> = _getTopupVerificationResponse

    private val _checkTopupVerificationResponse: MutableLiveData<TopupVerificationResponse> = MutableLiveData<TopupVerificationResponse>()
    val checkTopupVerificationResponse: LiveData<TopupVerificationResponse> =  _checkTopupVerificationResponse

    private val _topUpResponse : MutableLiveData<TopUpModel> = MutableLiveData()
    val topUpResponse : LiveData<TopUpModel> = _topUpResponse

    private val _autoTopUpResponse : MutableLiveData<AutoTopUpModel> = MutableLiveData()
    val autoTopUpResponse : LiveData<AutoTopUpModel> = _autoTopUpResponse

    fun checkTopupVerification(otpCode:String){
        viewModelScope.launch{
            showProgress.postValue(true)
            try {
                // When the network is unavailable, nothing is posted and no error is raised. The
                // progress indicator simply flashes on and off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.postCheckTopUpVerification(VerificationRequest(otpCode))
                    // The response is posted whether or not it reports success, so observers must
                    // inspect it themselves.
                    _checkTopupVerificationResponse.postValue(response)
                }
            }catch (e: Exception){
                // Timeouts, any HttpException and exceptions whose message is exactly "timeout"
                // all map to CONNECTION_TIME_OUT. Any other exception is only logged, so the UI
                // sees no error, just progress ending.
                if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message=="timeout"){
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            }finally {
                // Running this in finally hides progress on every path: success, failure,
                // exception or no network.
                showProgress.postValue(false)
            }
        }
    }

    fun getTopupVerification() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response  = repo.postGetTopUpVerification()
                    if (response.isSuccess) {
                        // This can only ever post true, because failures never reach this line.
                        // Observers should treat any emission as a successful request.
                        _getTopupVerificationResponse.postValue(response.isSuccess)
                    } else  errMsg.postValue(response.message)

                }
            } catch (e: Exception) {
                // Uses the same exception-to-error mapping as checkTopupVerification, so
                // non-timeout exceptions are only logged.
                if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message=="timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            }finally {
                showProgress.postValue(false)
            }
        }
    }

    fun setTopUp(request: TopUpRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response  = repo.postWalletTopUp(request)
                    if (response.isSuccess) {
                        _topUpResponse.postValue(response.data)
                    } else
                        if(response.message?.name=="ID_NOT_VERIFIED"){
                            localizedErrorMsg.postValue(response.message.toString())
                        }else  errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Uses the same timeout mapping as the other calls.
                if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message=="timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            }finally {
                showProgress.postValue(false)

            }
        }
    }

    fun setAutoTopUp(request: AutoTopUpRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response  = repo.postWalletAutoTopUp(request)
                    if (response.isSuccess) {
                        // Unlike setTopUp, there is no ID_NOT_VERIFIED branch here, so every
                        // failure message goes to errMsg.
                        _autoTopUpResponse.postValue(response.data)
                    } else
                        errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Uses the same timeout mapping as the other calls, and progress is still cleared
                // in finally.
                if(e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message=="timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            }finally {
                showProgress.postValue(false)

            }
        }
    }
}
