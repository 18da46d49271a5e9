/*
 * Backs the screen that previews and ends a reservation. Each public method launches a coroutine
 * in viewModelScope that raises showProgress, checks connectivity, calls ScooterRepo or
 * MasterpassManager, and posts the outcome to a LiveData the UI observes. Successful data goes
 * into a private MutableLiveData that is exposed read-only. Repo failures post their message to
 * the inherited errMsg, and Masterpass failures go through handleMasterpassResult. The methods are
 * independent of each other, and each one lowers showProgress in finally.
 */
package com.bridatix.marti.ui.activities.reservation.reservationpreview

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
import com.bridatix.model.request.scooterrequest.request.CancelReservationRequest
import com.bridatix.model.scootermodels.ktxmodel.CancelReservationModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.ReservationEndPreviewModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * Suppresses the lint check against posting nullable values into LiveData, which the postValue
 * calls of response data below would otherwise trigger.
 */
@SuppressLint("NullSafeMutableLiveData")
class ReservationPreviewViewModel(private val masterpassManager: MasterpassManager) :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    /**
     * Starts at 1 and is public and mutable so the screen can set it; nothing in this class reads
     * or writes it afterwards.
     */
    val vehicleType = MutableLiveData(1)
    /**
     * Has no initial value and is never posted to here, so observers receive nothing until outside
     * code sets it.
     */
    val changeCardObserver: MutableLiveData<CardListModel> = MutableLiveData()

    private val mutableDefaultCard = MutableLiveData<CardListModel>()
    val defaultCard: LiveData<CardListModel> = mutableDefaultCard

    private val mutableWalletBalance = MutableLiveData<WalletBalanceModel>()
    val walletBalance: LiveData<WalletBalanceModel> = mutableWalletBalance

    /**
     * Defaults to 0 and is not used by postCancelReservationRequest, which takes a card id
     * instead.
     */
    val reservationId = MutableLiveData(0)

    private val mutableReservationEndData = MutableLiveData<ReservationEndPreviewModel>()
    private val mutableEndReservation = MutableLiveData<CancelReservationModel>()

    val reservationEndPreviewData: LiveData<ReservationEndPreviewModel>
        get() = mutableReservationEndData
    val endReservationResponse: LiveData<CancelReservationModel>
        get() = mutableEndReservation

    /**
     * Unlike the other backing fields this one is public, so outside code can also write it
     * directly.
     */
    val mutableEnableRecurringPaymentResponse = MutableLiveData<Boolean>()
    val enableRecurringPaymentResponse : LiveData<Boolean>
        get() = mutableEnableRecurringPaymentResponse

    /**
     * Returns the Job so the caller can wait for or cancel the call. Only
     * MasterpassResult.Success.Only counts as success; every other result, including other Success
     * variants, is handed to handleMasterpassResult.
     */
    fun enableRecurringPayment(nonInstructedCard: CardListModel): Job = viewModelScope.launch {
        showProgress.postValue(true)

        try {
            // When the network is unavailable, nothing is posted except the progress toggle, so
            // observers get no data and no error.
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                val result = masterpassManager.enableRecurringPayment(nonInstructedCard)
                if (result is MasterpassResult.Success.Only) {
                    // Posts the isInInstruction flag of the same card object that was passed in,
                    // read after the manager call returns, rather than a value taken from the
                    // result.
                    mutableEnableRecurringPaymentResponse.postValue(nonInstructedCard.isInInstruction)
                } else
                    this@ReservationPreviewViewModel.handleMasterpassResult(result)
            }
        } catch (e: Exception) {
            // Only timeouts, HTTP errors and exceptions whose message is exactly "timeout" reach
            // errMsg as CONNECTION_TIME_OUT. Any other exception is only logged, so the UI just
            // sees progress end.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }


    /**
     * Fetches the end-of-reservation preview; on success the data goes to
     * reservationEndPreviewData, otherwise the server message goes to errMsg.
     */
    fun getReservationPreview() {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getReservationEndPreviewData()

                    if (response.isSuccess)
                        mutableReservationEndData.postValue(response.data)
                    else {
                        errMsg.postValue(response.message)
                    }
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
     * Ends the reservation, charging the given card. The id is wrapped in a
     * CancelReservationRequest, and the response is published through endReservationResponse.
     */
    fun postCancelReservationRequest(
        cardId: Int
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.postCancelReservationRequest(
                        CancelReservationRequest(
                            cardId
                        )
                    )

                    if (response.isSuccess) {
                        mutableEndReservation.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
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
     * Only a MasterpassResult.Success.WithCard result publishes a card to defaultCard. Any other
     * outcome leaves defaultCard unchanged and goes through handleMasterpassResult.
     */
    fun getDefaultCard(): Job = viewModelScope.launch {
        showProgress.postValue(true)

        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                val result = masterpassManager.getDefaultCard()

                if (result is MasterpassResult.Success.WithCard) {
                    mutableDefaultCard.postValue(result.card)
                } else {
                    this@ReservationPreviewViewModel.handleMasterpassResult(result)
                }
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

    /**
     * Fetches the wallet balance into walletBalance. Like the other calls, it does not guard
     * against overlapping runs, so each call toggles showProgress on its own.
     */
    fun getWalletBalance() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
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
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }


    }


}
