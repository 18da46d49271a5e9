/*
 * Loads and submits data for a subscription detail screen. Each public method launches a coroutine
 * in viewModelScope that turns on the inherited progress flag. It calls the repository or the
 * Masterpass manager only when the network is reported available, then posts the outcome to one
 * LiveData or to the inherited errMsg channel. The methods share only that progress flag and error
 * channel, and each clears progress in its own finally block, so callers may start them in any
 * order. A subscribe attempt also records its success in local data.
 */
package com.bridatix.commonui.activity.martipass.detail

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
import com.bridatix.model.request.martipass.MartiPassSubscribeRequest
import com.bridatix.model.response.martipass.GiftPackageSubscribeResponseData
import com.bridatix.model.response.martipass.MartiPassSubsResponse
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DebtModel
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * Card lookups go through the injected Masterpass manager, while subscription, debt, wallet and
 * subscribe calls use the ScooterRepo supplied by the base class.
 */
class MartiPassSubscriptionDetailViewModel(
    private val masterpassManager: MasterpassManager
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    val subscriptionLiveData = MutableLiveData<MartiSubsListModel>()
    val getDebtLiveData = MutableLiveData<DebtModel>()
    val defaultCreditCardLiveData = MutableLiveData<CardListModel>()
    val changeCardLiveData = MutableLiveData<CardListModel>()
    /**
     * Receives the whole response object, not a data field, when the customer subscription query
     * succeeds.
     */
    val customerSubscriptionLiveData = MutableLiveData<MartiPassSubsResponse>()
    /**
     * Receives the whole subscribe response on success.
     */
    val buySubscribeLiveData = MutableLiveData<GiftPackageSubscribeResponseData>()
    val walletBalanceResponseLiveData = MutableLiveData<WalletBalanceModel>()
    /**
     * Set to true only when subscribing fails with the ID_NOT_VERIFIED message, and that case
     * posts nothing to errMsg.
     */
    val mutableIdNotVerify = MutableLiveData<Boolean>()

    fun getCustomerSubscriptionInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When the network is unavailable, no request is made and nothing is posted, so
                // observers see progress turn on and then off with no result or error.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getCustomerSubscription().let {
                        // A failed response forwards its message to errMsg instead of posting to
                        // the result LiveData.
                        if (it.isSuccess) customerSubscriptionLiveData.postValue(it)
                        else errMsg.postValue(it.message)
                    }
                }
            } catch (ex: Exception) {
                // Only timeout exceptions, HTTP errors or a message exactly equal to "timeout" are
                // reported as CONNECTION_TIME_OUT. Any other exception is only logged, and the
                // screen gets no error.
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                )
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                // Runs after success, failure, the no-network path and exceptions, so every call
                // ends with progress cleared.
                showProgress.postValue(false)
            }
        }
    }

    fun getDebtInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getDetDebtInfo().let {
                        // Posts the unwrapped data rather than the response. A null data value
                        // makes !! throw, and because that exception is not one of the timeout
                        // types, it is only logged.
                        if (it.isSuccess) getDebtLiveData.postValue(it.data!!)
                        else errMsg.postValue(it.message)
                    }
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                )
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }


    /**
     * Unlike the other methods, this returns the launched Job, so a caller can wait for or cancel
     * the card lookup.
     */
    fun getDefaultCard(): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                // Only a WithCard success posts a card. Every other result, including any other
                // success variant, is passed to handleMasterpassResult.
                when (val result = masterpassManager.getDefaultCard()) {
                    is MasterpassResult.Success.WithCard -> {
                        defaultCreditCardLiveData.postValue(result.card!!)
                    }

                    else -> handleMasterpassResult(result)
                }
            }
        } catch (ex: Exception) {
            if (ex is TimeoutException ||
                ex is SocketTimeoutException ||
                ex is HttpException ||
                ex.message == "timeout"
            )
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            Log.e("Exception", ex.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Follows the same flow as getDebtInfo, posting the unwrapped wallet data on success.
     */
    fun getWalletBalance() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getWalletBalance().let {
                        if (it.isSuccess) walletBalanceResponseLiveData.postValue(it.data!!)
                        else errMsg.postValue(it.message)

                    }
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                )
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun subscribeMartiPass(subscribeRequest: MartiPassSubscribeRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.martiPassSubscribe(subscribeRequest).let {
                        if (it.isSuccess) buySubscribeLiveData.postValue(it)
                        else {
                            // Checks the failure message against ID_NOT_VERIFIED so that an
                            // unverified identity triggers mutableIdNotVerify instead of a general
                            // error message.
                            if (it.message == ErrorType.ID_NOT_VERIFIED) {
                                mutableIdNotVerify.postValue(true)
                            } else {
                                errMsg.postValue(it.message)
                            }
                        }
                        // Written after either branch. A successful subscribe sets
                        // customerHasSubscription to true, and a failed one, including the
                        // ID_NOT_VERIFIED case, sets it to false. It is left unchanged when the
                        // network is unavailable or the call throws.
                        localData.customerHasSubscription = it.isSuccess
                    }
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                )
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }


}
