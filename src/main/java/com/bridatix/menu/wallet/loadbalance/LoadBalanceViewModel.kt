/*
 * Drives the wallet top-up screen. Each public method launches a coroutine in viewModelScope that
 * calls either the injected MasterpassManager (default card, recurring payment) or the ScooterRepo
 * from BaseViewModel (wallet amounts, one-off and automatic top-up). It publishes the outcome
 * through a MutableLiveData paired with a read-only LiveData view. All five methods share one
 * shape: post showProgress true, stop when the connectivity check reports no network, make the
 * call, route failures to errMsg or the Masterpass result handler, and post showProgress false in
 * finally. Calls are independent and may overlap; because values are set with postValue, several
 * posts before the main thread runs may deliver only the last one.
 */
package com.bridatix.menu.wallet.loadbalance

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AutoTopUpRequest
import com.bridatix.model.request.scooterrequest.request.TopUpRequest
import com.bridatix.model.scootermodels.ktxmodel.AutoTopUpModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.TopUpModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoadBalanceViewModel(
    private val masterpassManager: MasterpassManager,
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    /**
     * Public and mutable, so outside code can also set the default card directly; getDefaultCard
     * writes it only on a Success.WithCard result.
     */
    val mutableDefaultCardResponse = MutableLiveData<CardListModel>()
    val defaultCardResponse: LiveData<CardListModel> = mutableDefaultCardResponse
    /**
     * currentAmount, selectedIndex and selectedCardId are never written by this class; they hold
     * screen selections that other code sets and reads.
     */
    val currentAmount = MutableLiveData<String>()
    val selectedIndex = MutableLiveData<Int>()
    val selectedCardId = MutableLiveData<Int>()
    val mutableEnableRecurringPaymentResponse =
        MutableLiveData<Boolean>()
    val enableRecurringPaymentResponse: LiveData<Boolean> = mutableEnableRecurringPaymentResponse

    private val mutableWalletAmountsResponse =
        MutableLiveData<WalletAmountsModel>()
    val walletAmountsResponse: LiveData<WalletAmountsModel> = mutableWalletAmountsResponse

    private val mutableTopUpResponse =
        MutableLiveData<TopUpModel>()
    val topUpResponse: LiveData<TopUpModel> = mutableTopUpResponse

    val localizedErrorMsg = MutableLiveData<String>()

    private val mutableAutoTopUpResponse =
        MutableLiveData<AutoTopUpModel>()
    val autoTopUpResponse: LiveData<AutoTopUpModel> = mutableAutoTopUpResponse

    /**
     * Returns the launched Job, as getDefaultCard does, so a caller can join or cancel it. On
     * Success.Only it posts the isInInstruction flag of the card passed in, not a value read from
     * the result; every other MasterpassResult goes to handleMasterpassResult.
     */
    fun enableRecurringPayment(nonInstructedCard: CardListModel) =
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // The early return still runs finally, so the spinner is cleared, but no error is
                // posted and no LiveData changes when the network is down.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val result = masterpassManager.enableRecurringPayment(nonInstructedCard)
                when (result) {
                    is MasterpassResult.Success.Only -> {
                        mutableEnableRecurringPaymentResponse.postValue(nonInstructedCard.isInInstruction)
                    }

                    else -> handleMasterpassResult(result)
                }
            } catch (e: Exception) {
                // HttpException and any exception whose message is exactly "timeout" are reported
                // as a connection timeout too; every other exception is only logged, leaving
                // observers with no error value.
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Each call clears showProgress on every exit path. With two calls overlapping,
                // the first to finish sets it false while the other is still running.
                showProgress.postValue(false)
            }
        }

    fun getDefaultCard() =
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                // Only a Success.WithCard result carries the card; any other result, success or
                // failure, goes to handleMasterpassResult and leaves defaultCardResponse
                // unchanged.
                when (val result = masterpassManager.getDefaultCard()) {
                    is MasterpassResult.Success.WithCard -> {
                        mutableDefaultCardResponse.postValue(result.card)
                    }

                    else -> handleMasterpassResult(result)
                }
            } catch (e: Exception) {
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }

    fun getWalletContents() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                // repo is inherited from BaseViewModel. When isSuccess is false, the response's
                // message goes to errMsg and walletAmountsResponse keeps its last value.
                val response = repo.getWalletAmounts()
                if (response.isSuccess) {
                    mutableWalletAmountsResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun setAutoTopUp(request: AutoTopUpRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                // Same success and error split as getWalletContents: data goes to
                // autoTopUpResponse, otherwise the message goes to errMsg.
                val response = repo.postWalletAutoTopUp(request = request)
                if (response.isSuccess) {
                    mutableAutoTopUpResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun setTopUp(request: TopUpRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.postWalletTopUp(request)
                if (response.isSuccess) {
                    mutableTopUpResponse.postValue(response.data)
                } else {
                    // The message is matched by its name, so only the ID_NOT_VERIFIED value is
                    // diverted to localizedErrorMsg in its string form. A null message fails the
                    // check and falls through, posting null to errMsg.
                    if (response.message?.name == "ID_NOT_VERIFIED") {
                        localizedErrorMsg.postValue(response.message.toString())
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException ||
                    e is SocketTimeoutException ||
                    e is HttpException ||
                    e.message == "timeout"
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
