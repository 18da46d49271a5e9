/*
 * Loads payment methods and wallet amounts for the UI and exposes them as read-only LiveData
 * backed by private mutable holders. Each fetch launches a coroutine in viewModelScope and sets
 * showProgress true before the call and false afterwards. It calls the repo only when the
 * connectivity manager reports a network. A successful result posts its data, and a failed result
 * posts its message to errMsg. Timeout-like or HTTP exceptions post CONNECTION_TIME_OUT.
 */
package com.bridatix.commonui.activity.wallet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.PaymentMethodModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class WalletViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {


    /**
     * Only this ViewModel can post here; observers read it through paymentMethodResponse.
     */
    private val mutablePaymentMethodResponse =
        MutableLiveData<PaymentMethodModel>()

    val paymentMethodResponse: LiveData<PaymentMethodModel> = mutablePaymentMethodResponse


    private val mutableWalletAmountsResponse =
        MutableLiveData<WalletAmountsModel>()

    val walletAmountsResponse: LiveData<WalletAmountsModel> = mutableWalletAmountsResponse


    fun getPaymentMethods() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the repo is skipped and no error is posted, so the UI only sees
                // the progress flag go on and off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getPaymentMethods().run {
                        if (isSuccess) {
                            mutablePaymentMethodResponse.postValue(data)
                        } else {
                            errMsg.postValue(message)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions not matched here are only logged, so the UI gets no errMsg for them.
                if (e is TimeoutException
                    || e is SocketTimeoutException
                    || e is HttpException
                    || e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs on the success, failure and exception paths alike, so the progress
                // indicator is cleared after every attempt.
                showProgress.postValue(false)
            }
        }
    }


    /**
     * Same flow as getPaymentMethods, but it calls getWalletAmounts and posts into
     * walletAmountsResponse.
     */
    fun getWalletContents() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getWalletAmounts().run {
                        if (isSuccess) {
                            mutableWalletAmountsResponse.postValue(data)
                        } else {
                            errMsg.postValue(message)
                        }
                    }
                }
            } catch (e: Exception) {
                // A message of exactly "timeout" is also treated as a timeout, even when the
                // exception type does not match.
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
}
