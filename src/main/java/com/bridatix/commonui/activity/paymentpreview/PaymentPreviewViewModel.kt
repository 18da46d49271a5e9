/*
 * Backs a payment preview screen: it loads the saved cards, the default card, preview data and the
 * wallet balance, and it submits the ride-end payment, a default card choice, the wallet
 * agreement, a ride-end photo and 3D verification. Each action starts a coroutine in
 * viewModelScope, sets showProgress, checks connectivity, and then calls either MasterpassManager
 * or the ScooterRepo that BaseViewModel provides. The result goes to a LiveData that the screen
 * observes. Failure messages from the server go to localErrorHandler, timeout-like exceptions go
 * to errMsg, and any other exception is only logged. Concurrent actions share one showProgress
 * flag, so whichever finishes first clears it.
 */
package com.bridatix.commonui.activity.paymentpreview

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.EndRideRequest
import com.bridatix.model.request.scooterrequest.request.SetDefaultCardRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.model.request.scooterrequest.request.Verify3dRequest
import com.bridatix.model.response.scooterresponse.response.EndRideResponse
import com.bridatix.model.response.scooterresponse.response.PaymentPreviewResponse
import com.bridatix.model.response.scooterresponse.response.SetDefaultCardResponse
import com.bridatix.model.response.scooterresponse.response.UpdateWalletAgreementResponse
import com.bridatix.model.response.scooterresponse.response.UploadPhotoResponse
import com.bridatix.model.response.scooterresponse.response.Verify3dResponse
import com.bridatix.model.response.scooterresponse.response.WalletBalanceResponse
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard
import com.bridatix.model.scootermodels.ktxmodel.EndRideModel
import com.bridatix.model.scootermodels.ktxmodel.PaymentPreviewModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentPreviewViewModel(
    private val masterpassManager: MasterpassManager,
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    val price = SingleLiveEvent<Float>()
    val remainingRideCount = SingleLiveEvent<Int>()
    /**
     * Starts false, and AtomicBoolean lets callers on any thread read and flip it atomically, for
     * example with compareAndSet(false, true).
     */
    val logEventBoolean = AtomicBoolean(false)
    /**
     * This field is public, so outside code can post to it directly as well as reading it through
     * getDefaultCardResponse.
     */
    val mutableGetDefaultCardResponse = SingleLiveEvent<CardListModel>()

    private val mutableCreditCardListResponse = SingleLiveEvent<List<CardListModel>>()
    private val mutablePaymentPreviewResponse = SingleLiveEvent<PaymentPreviewModel>()
    private val mutableEndRideResponse = SingleLiveEvent<EndRideModel>()
    /**
     * This field is public and is also exposed read-only as setDefaultCardResponse. It carries the
     * id that was sent, not data from the server.
     */
    val mutableSetDefaultResponse = SingleLiveEvent<Int>()
    private val mutableUploadPhotoResponse = SingleLiveEvent<String>()
    val walletBalanceResponse = SingleLiveEvent<WalletBalanceModel>()
    /**
     * This is a plain MutableLiveData rather than a SingleLiveEvent, and it holds the whole
     * Verify3dResponse instead of only its data.
     */
    private val mutableVerify3dResponse = MutableLiveData<Verify3dResponse>()
    /**
     * This is posted only by postDefaultCard, and only when the server reports that a 3D process
     * is needed.
     */
    val defaultCard3dResponse = MutableLiveData<DefaultCard>()
    private val mutableEnableRecurringPaymentResponse = SingleLiveEvent<CardListModel>()

    /**
     * Receives the ErrorType message of a failed call or a MasterpassResult.Fail.WithMessage.
     * Timeouts go to errMsg instead.
     */
    val localErrorHandler = SingleLiveEvent<ErrorType>()

    val creditCardListResponse: LiveData<List<CardListModel>>
        get() = mutableCreditCardListResponse

    val enableRecurringPaymentResponse: LiveData<CardListModel>
        get() = mutableEnableRecurringPaymentResponse

    val getDefaultCardResponse: LiveData<CardListModel>
        get() = mutableGetDefaultCardResponse

    val paymentPreviewResponse: LiveData<PaymentPreviewModel>
        get() = mutablePaymentPreviewResponse

    val endRideResponse: LiveData<EndRideModel>
        get() = mutableEndRideResponse

    val setDefaultCardResponse: LiveData<Int>
        get() = mutableSetDefaultResponse

    val uploadPhotoResponse: LiveData<String>
        get() = mutableUploadPhotoResponse

    val verify3dResponse: LiveData<Verify3dResponse>
        get() = mutableVerify3dResponse

    /**
     * Returns the Job so that the caller can join or cancel the request. On success it posts back
     * the same card the caller passed in, not data taken from the result.
     */
    fun enableRecurringPayment(nonInstructedCard: CardListModel): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // When offline, return@launch leaves the coroutine with nothing posted to any result
            // or error field. The finally block still runs, so showProgress is reset to false.
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            val result = masterpassManager.enableRecurringPayment(
                    model = nonInstructedCard
                )
            // Only Success.Only counts as success here. Every other MasterpassResult, including
            // other Success variants, goes to handleMasterpassResult.
            if (result is MasterpassResult.Success.Only){
                mutableEnableRecurringPaymentResponse.postValue(nonInstructedCard)
            } else handleMasterpassResult(result)

        } catch (e: Exception) {
            // TimeoutException, SocketTimeoutException, retrofit2.HttpException and any exception
            // whose message is exactly "timeout" all map to CONNECTION_TIME_OUT. For example, an
            // IOException("timeout") is reported, but an IOException("Timeout") is only logged,
            // because the comparison is case-sensitive.
            if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            // If the exception has no message, toString() on the null message logs the text
            // "null".
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    fun getCards(): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {

            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            val result = masterpassManager.getCards(
                checkMasterpass = true
            )

            // There are three branches: WithCards posts the card list, Fail.WithMessage posts its
            // message to localErrorHandler, and every other outcome goes to
            // handleMasterpassResult.
            if (result is MasterpassResult.Success.WithCards) {
                mutableCreditCardListResponse.postValue(result.cards)
            } else if (result is MasterpassResult.Fail.WithMessage) {
                localErrorHandler.postValue(result.message)
            } else handleMasterpassResult(result)

        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    fun getDefaultCard(): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {

            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            val result = masterpassManager.getDefaultCard()
            // This uses the same three-way split as getCards, but success is Success.WithCard and
            // it posts a single card.
            if (result is MasterpassResult.Success.WithCard)
                mutableGetDefaultCardResponse.postValue(result.card)
            else if (result is MasterpassResult.Fail.WithMessage){
                localErrorHandler.postValue(result.message)
            } else handleMasterpassResult(result)
        } catch (e: Exception) {
            if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    /**
     * Unlike the Masterpass calls above, this returns Unit, so the caller cannot await or cancel
     * the request.
     */
    fun getPreviewData() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response: PaymentPreviewResponse = repo.getPaymentPreviewData()

                // On success the response data is posted as is. On failure only the server message
                // is reported, and showProgress is still cleared in finally.
                if (response.isSuccess)
                    mutablePaymentPreviewResponse.postValue(response.data)
                else localErrorHandler.postValue(response.message)
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The result goes to the public walletBalanceResponse field, which has no read-only LiveData
     * wrapper.
     */
    fun getWalletBalance() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response: WalletBalanceResponse = repo.getWalletBalance()

                if (response.isSuccess)
                    walletBalanceResponse.postValue(response.data)
                else localErrorHandler.postValue(response.message)
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * The caller builds the whole EndRideRequest. This method only sends it through
     * repo.postEndRide and posts the resulting EndRideModel.
     */
    fun payWithCreditCard(endRideRequest: EndRideRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response: EndRideResponse = repo.postEndRide(endRideRequest)

                if (response.isSuccess)
                    mutableEndRideResponse.postValue(response.data)
                else localErrorHandler.postValue(response.message)
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun postDefaultCard(id: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // The request carries only the card id. The same id is posted back on success so
                // that the screen knows which card was chosen.
                val setDefaultCardRequest = SetDefaultCardRequest(
                    id = id
                )
                val response: SetDefaultCardResponse = repo.setDefaultCard(setDefaultCardRequest)
                if (response.isSuccess) {
                    // The comparison with true also covers null data. For example, if data is
                    // null, then null == true is false, so only the id is posted. When it is true,
                    // the 3D data is posted first and then the id, so observers of both fields get
                    // an update.
                    if (response.data?.is3dProcess == true){
                        // The condition above has already shown that data is not null, which is
                        // why !! is used here.
                        defaultCard3dResponse.postValue(response.data!!)
                        mutableSetDefaultResponse.postValue(id)
                    } else mutableSetDefaultResponse.postValue(id)

                } else localErrorHandler.postValue(response.message)

            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * A successful response posts nothing. Only a failure message, a timeout or the progress flag
     * is visible to observers.
     */
    fun updateWalletAgreement() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response: UpdateWalletAgreementResponse = repo.updateWalletAgreement()
                if (!response.isSuccess)
                    localErrorHandler.postValue(response.message)
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun uploadPhoto(encodedImage: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // The caller is responsible for the image encoding. The string is placed unchanged
                // in the request's image field.
                val uploadPhotoRequest = UploadPhotoRequest(
                    image = encodedImage
                )
                val response: UploadPhotoResponse = repo.uploadRideEndPhoto(uploadPhotoRequest)
                if (response.isSuccess)
                    mutableUploadPhotoResponse.postValue(response.data)
                else localErrorHandler.postValue(response.message)
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun verify3d(transactionId: String) {

        // The request object is built right away when the method is called, before the coroutine
        // starts and before the connectivity check.
        val verify3dRequest = Verify3dRequest(
            id = transactionId
        )

        viewModelScope.launch {
            showProgress.postValue(true)
            try {

                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response: Verify3dResponse = repo.verify3d(verify3dRequest)
                // On success the whole response object is posted rather than response.data, so
                // observers can read any of its fields.
                if (response.isSuccess)
                    mutableVerify3dResponse.postValue(response)
                else localErrorHandler.postValue(response.message)
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is retrofit2.HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
