/*
 * Backs a wallet auto top-up screen with coroutine actions on viewModelScope: enabling recurring
 * payment and fetching the default card through MasterpassManager, and reading wallet amounts and
 * posting an auto top-up request through the inherited repo. Each action runs in the same order:
 * raise showProgress, stop early when no network is reported, make the call, then post the data to
 * its own LiveData or post an error to the inherited errMsg. Screens observe the read-only
 * LiveData views, while the private mutable fields receive every post.
 */
package com.bridatix.commonui.activity.wallet.topup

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
import com.bridatix.model.response.scooterresponse.response.WalletAmountsResponse
import com.bridatix.model.response.scooterresponse.response.WalletAutoTopUpResponse
import com.bridatix.model.scootermodels.ktxmodel.AutoTopUpModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import retrofit2.HttpException

class WalletAutoTopUpViewModel(
    private val masterpassManager: MasterpassManager
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * Starts false; being atomic, it can be read and flipped from any thread without extra
     * locking.
     */
    val isPerformClicked: AtomicBoolean = AtomicBoolean(false)

    private val mutableWalletAmountsResponse = MutableLiveData<WalletAmountsModel>()
    val walletAmountsResponse: LiveData<WalletAmountsModel>
        get() = mutableWalletAmountsResponse
    /**
     * Exposed as writable MutableLiveData with no read-only view, so observers can post to it as
     * well as read it.
     */
    val currentAmount = MutableLiveData<String>()

    val selectedCardId = MutableLiveData<Int>()
    val mutableEnableRecurringPaymentResponse = MutableLiveData<Boolean>()
    val enableRecurringPaymentResponse: LiveData<Boolean>
        get() = mutableEnableRecurringPaymentResponse
    private val mutableAutoTopUpResponse = MutableLiveData<AutoTopUpModel>()
    val autoTopUpResponse: LiveData<AutoTopUpModel>
        get() = mutableAutoTopUpResponse

    private val mutableDefaultCardResponse = MutableLiveData<CardListModel>()
    val defaultCardResponse: LiveData<CardListModel>
        get() = mutableDefaultCardResponse

    /**
     * Returns the launched Job; the outcome arrives only through enableRecurringPaymentResponse,
     * errMsg or handleMasterpassResult, never as a return value.
     */
    fun enableRecurringPayment(nonInstructedCard: CardListModel) = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // Returning inside try still runs the finally block, so the progress shown just above
            // is cleared even when the call is skipped, though nothing is posted to errMsg in that
            // case.
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            when (val result = masterpassManager.enableRecurringPayment(nonInstructedCard)) {
                is MasterpassResult.Success.Only -> {
                    // Posts the isInInstruction flag of the card passed in, read after the manager
                    // call returns, not any field of the result.
                    mutableEnableRecurringPaymentResponse.postValue(
                        nonInstructedCard.isInInstruction
                    )
                }

                else -> handleMasterpassResult(result)
            }
        } catch (e: Exception) {
            // Timeouts, any HttpException and exceptions whose message is exactly "timeout" map to
            // CONNECTION_TIME_OUT; any other exception is only logged, so the screen gets no error
            // for it.
            if (e is TimeoutException ||
                e is SocketTimeoutException ||
                e is HttpException ||
                e.message == "timeout"
            ) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            // A null message is logged as the text "null" because toString is called on the
            // nullable String.
            Log.e("Exception", e.message.toString())
        } finally {
            // postValue hands values to the main thread; if true and then false are both posted
            // before it runs, observers see only false, so a fast call may never show the spinner.
            showProgress.postValue(false)
        }
    }

    fun getDefaultCard() = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            when (val result = masterpassManager.getDefaultCard()) {
                is MasterpassResult.Success.WithCard -> {
                    // Only the WithCard success carries a card; every other result, including
                    // other success kinds, goes to handleMasterpassResult and leaves
                    // defaultCardResponse unchanged.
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

    /**
     * Unlike the two Masterpass methods, this returns Unit, so callers cannot cancel or join the
     * launched work.
     */
    fun getWalletContents() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                when (val response = repo.getWalletAmounts()) {
                    is WalletAmountsResponse -> {
                        // On success the data is posted; otherwise the server's own message goes
                        // to errMsg rather than the CONNECTION_TIME_OUT code used for exceptions.
                        if (response.isSuccess) {
                            mutableWalletAmountsResponse.postValue(response.data)
                        } else {
                            errMsg.postValue(response.message)
                        }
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

    /**
     * Sends the request as given; a successful reply lands in autoTopUpResponse, so observers
     * react to that LiveData rather than to this call.
     */
    fun setTopUp(request: AutoTopUpRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                when (val response =
                    repo.postWalletAutoTopUp(request = request)) {
                    is WalletAutoTopUpResponse -> {
                        if (response.isSuccess) {
                            mutableAutoTopUpResponse.postValue(response.data)
                        } else {
                            errMsg.postValue(response.message)
                        }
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
