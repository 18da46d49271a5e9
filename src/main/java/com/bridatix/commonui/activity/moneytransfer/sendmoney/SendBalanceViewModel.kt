/*
 * Loads transfer amounts, the wallet balance and the default card, sends money, and turns on
 * recurring payment for a card, each as a coroutine in viewModelScope that posts its result to a
 * LiveData the screen observes. Every call sets showProgress first and clears it in finally, so
 * the flag resets after success, failure or exception. Each call does its work only while
 * MartiConnectivityManager reports a network; otherwise it posts nothing but the two progress
 * values. Repo failures go to errMsg with the response message, while the two Masterpass calls
 * pass non-success results to handleMasterpassResult, except a missing card, which goes to
 * localError.
 */
package com.bridatix.commonui.activity.moneytransfer.sendmoney

import android.annotation.SuppressLint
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
import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.request.scooterrequest.SendMoneyRequest
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.model.scootermodels.ktxmodel.TransferAmountsModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * The suppressed lint check covers posting values that may be null, such as response.data, into
 * LiveData typed as non-null.
 */
@SuppressLint("NullSafeMutableLiveData")
class SendBalanceViewModel(
    private val masterpassManager: MasterpassManager
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val walletBalanceMutableData = MutableLiveData<WalletBalanceModel>()
    private val defaultCardMutableLiveData = MutableLiveData<CardListModel>()
    val defaultCardLiveData: LiveData<CardListModel>
        get() = defaultCardMutableLiveData
    /**
     * Only getDefaultCard writes here, and only for NO_CC_FOUND, so the screen can tell "no card
     * yet" apart from errors sent to errMsg or handleMasterpassResult.
     */
    val localError = MutableLiveData<ErrorType>()
    private val transferAmountsMutableLiveData = MutableLiveData<TransferAmountsModel>()
    private val sendBalanceMutableLiveData = MutableLiveData<StatusModel>()
    val walletBalanceLiveData: MutableLiveData<WalletBalanceModel>
        get() = walletBalanceMutableData
    val sendBalanceLiveData: LiveData<StatusModel> get() = sendBalanceMutableLiveData
    val transferAmountsLiveData: LiveData<TransferAmountsModel>
        get() = transferAmountsMutableLiveData
    val mutableEnableRecurringPaymentResponse = MutableLiveData<Boolean>()
    val enableRecurringPaymentResponse: LiveData<Boolean>
        get() = mutableEnableRecurringPaymentResponse

    var defaultCard: CardListModel? = null

    var walletBalance = 0f
    var request: SendMoneyRequest? = null
    var paymentType = PaymentTypes.CREDIT_CARD
    var selectedAmount: Int? = 0

    fun getTransferAmounts() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the block is skipped with no error posted, and showProgress
                // still goes true then false.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getTransferAmounts()
                    // A failed response posts its message and leaves this LiveData at its last
                    // value, so one call yields either new data or an error, never both.
                    if (response.isSuccess)
                        transferAmountsMutableLiveData.postValue(response.data)
                    else
                        errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Timeout types, any HttpException and any exception whose message is exactly
                // "timeout" all map to CONNECTION_TIME_OUT; other exceptions, such as a parse
                // error, are only logged and the screen gets no error value.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs after both the try body and the catch, so a thrown exception cannot leave
                // the progress indicator on.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The request is sent as given; the request, paymentType and selectedAmount fields are not
     * read here, so callers must build it themselves.
     */
    fun sendBalance(request: SendMoneyRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.sendBalance(request)
                    if (response.isSuccess)
                        // Posts the StatusModel only for a successful response; every failure
                        // reaches errMsg instead.
                        sendBalanceMutableLiveData.postValue(response.data)
                    else
                        errMsg.postValue(response.message)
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

    fun getWalletBalance() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getWalletBalance()
                    if (response.isSuccess)
                        // Updates only the observed balance; the walletBalance float field is not
                        // changed by this call.
                        walletBalanceMutableData.postValue(response.data)
                    else
                        errMsg.postValue(response.message)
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

    /**
     * Returns the launched Job, unlike the three repo methods above, so a caller can join or
     * cancel it.
     */
    fun enableRecurringPayment(nonInstructedCard: CardListModel) = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                when (val result = masterpassManager.enableRecurringPayment(nonInstructedCard)) {
                    is MasterpassResult.Success.Only -> {
                        // Posts the card's isInInstruction flag as it stands once
                        // enableRecurringPayment returns, not a fixed true.
                        mutableEnableRecurringPaymentResponse.postValue(nonInstructedCard.isInInstruction)
                    }
                    else -> handleMasterpassResult(result)
                }
            }
        } catch (e: Exception) {
            // Same mapping as the repo calls: a timeout-like exception becomes
            // CONNECTION_TIME_OUT, and anything else is only logged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    fun getDefaultCard() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                when (val result = masterpassManager.getDefaultCard()) {
                    is MasterpassResult.Success.WithCard -> {
                        // Posts the card to observers but does not set the defaultCard field;
                        // keeping that field in step is left to the caller.
                        defaultCardMutableLiveData.postValue(result.card)
                    }
                    is MasterpassResult.Fail.WithMessage -> {
                        // Only NO_CC_FOUND goes to localError; every other failure message, and
                        // every result type not matched above, goes through
                        // handleMasterpassResult.
                        when (result.message) {
                            ErrorType.NO_CC_FOUND -> {
                                localError.postValue(result.message)
                            }
                            else -> {
                                handleMasterpassResult(result)
                            }
                        }
                    }
                    else -> {
                        handleMasterpassResult(result)
                    }
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }
}
