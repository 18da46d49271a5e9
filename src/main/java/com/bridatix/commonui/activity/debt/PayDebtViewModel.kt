/*
 * Loads and pays a passenger's debt and fine, reads the wallet balance and default card, and turns
 * on recurring payment for a card. Each public action launches a coroutine in viewModelScope, sets
 * showProgress, calls a repository or masterpassManager only when the network is reported
 * available, and posts the outcome into a private MutableLiveData exposed as read-only LiveData.
 * Failures go to errMsg, and showProgress is always reset in a finally block. Debt, debt payment,
 * fine payment and wallet balance use the ScooterRepo held as repo, the fine lookup uses
 * passengerRepo, and card work uses masterpassManager.
 */
package com.bridatix.commonui.activity.debt

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.GetFineModel
import com.bridatix.model.passengermodels.PayFineModel
import com.bridatix.model.request.scooterrequest.request.PayDebtRequest
import com.bridatix.model.request.scooterrequest.request.PayFineRequest
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DebtModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * repo, showProgress and errMsg are used without being declared here, so they come from
 * BaseViewModel, with repo typed as ScooterRepo through the type argument and class reference.
 */
class PayDebtViewModel(
    private val masterpassManager: MasterpassManager,
    val passengerRepo: PassengerRepo
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * Has an expression body, so it returns the launched Job, which callers may keep or ignore.
     */
    fun enableRecurringPayment(nonInstructedCard: CardListModel) = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // When no network is reported, nothing is posted and no error is raised; control drops
            // to finally and only the progress indicator is cleared. Every action below behaves
            // the same way.
            if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                // Only Success.Only counts as success. It posts the card's own isInInstruction
                // value, not a fixed true, so observers see whatever that card object holds after
                // the manager call. Every other result goes to handleMasterpassResult.
                when (val result = masterpassManager.enableRecurringPayment(nonInstructedCard)) {
                    is MasterpassResult.Success.Only -> mutableEnabledRecurringPayment.postValue(
                        nonInstructedCard.isInInstruction
                    )

                    else -> handleMasterpassResult(result)
                }
            }
        } catch (e: Exception) {
            // Only timeout-like exceptions, any HttpException, or an exception whose message is
            // exactly "timeout" become CONNECTION_TIME_OUT. Any other exception is only logged, so
            // the screen gets no error for it. The same check repeats in each action.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", "${e.message}")
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Receives the StatusModel returned by payDept when the server reports success.
     */
    private val mutablePayDebtResponse = MutableLiveData<StatusModel>()
    val payDebtResponse: LiveData<StatusModel> get() = mutablePayDebtResponse

    /**
     * Public and mutable, and no method in this class writes to it, so the code that picks a card
     * posts into it directly.
     */
    val changeCardObserver = MutableLiveData<CardListModel>()

    private val mutableDefaultCard = MutableLiveData<CardListModel>()
    val defaultCard: LiveData<CardListModel> get() = mutableDefaultCard

    private val mutableWalletBalance = MutableLiveData<WalletBalanceModel>()
    val walletBalance: LiveData<WalletBalanceModel> get() = mutableWalletBalance

    private val mutableDebtInfoResponse = MutableLiveData<DebtModel>()
    val debtInfoResponse: LiveData<DebtModel> get() = mutableDebtInfoResponse

    /**
     * Holds the isInInstruction value posted by enableRecurringPayment.
     */
    private val mutableEnabledRecurringPayment = MutableLiveData<Boolean>()
    val enabledRecurringPayment: LiveData<Boolean> get() = mutableEnabledRecurringPayment


    fun getDebtInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                    // On failure, response.message goes to errMsg as is, so errMsg carries both
                    // server messages and the CONNECTION_TIME_OUT value from the catch block.
                    val response = repo.getDetDebtInfo()
                    if (response.isSuccess) {
                        mutableDebtInfoResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }

        }
    }

    private val fineMutableLiveData: MutableLiveData<GetFineModel> = MutableLiveData()
    val fineResponse: LiveData<GetFineModel> get() = fineMutableLiveData

    private val payFineMutableLiveData: MutableLiveData<PayFineModel> = MutableLiveData()
    val payFineLiveData: LiveData<PayFineModel> get() = payFineMutableLiveData

    /**
     * Unlike the other lookups, this one goes through passengerRepo rather than repo.
     */
    fun getFine() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                    val response = passengerRepo.getFine()
                    if (response.isSuccess) {
                        fineMutableLiveData.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }

        }
    }

    /**
     * Wraps only the card id in PayDebtRequest. The amount is not passed from here.
     */
    fun payDept(cardId: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                    val response = repo.payDebt(PayDebtRequest(cardId))
                    if (response.isSuccess) {
                        mutablePayDebtResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The fine is read through passengerRepo but paid through repo, and the result lands in
     * payFineLiveData.
     */
    fun payFine(cardId: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                    val response = repo.payFine(PayFineRequest(cardId))
                    if (response.isSuccess) {
                        payFineMutableLiveData.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Only Success.WithCard carries a card, so only that case updates defaultCard. Any other
     * result, including other success variants, is passed to handleMasterpassResult.
     */
    fun fetchDefaultCard() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                when (val result = masterpassManager.getDefaultCard()) {
                    is MasterpassResult.Success.WithCard -> mutableDefaultCard.postValue(result.card)
                    else -> handleMasterpassResult(result)
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", "${e.message}")
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Refreshes walletBalance each time it is called. A failure leaves the last posted balance in
     * place.
     */
    fun fetchWalletBalance() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                    val response = repo.getWalletBalance()
                    if (response.isSuccess) {
                        mutableWalletBalance.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Plain flags that this class's methods never read; the screen sets and reads them.
     */
    var isCameFromAbg: Boolean = false
    var isCameFromTag: Boolean = false
}
