/*
 * Drives a payment-card list screen by pairing a Masterpass manager with a scooter repository and
 * publishing every outcome through LiveData. Each public action launches a coroutine in
 * viewModelScope, turns progress on, returns early when the network is unavailable, calls the
 * manager or repo, and posts either a result, a server message or a connection-timeout error, then
 * turns progress off in finally. Screen state such as selectedCard, defaultCardId, isCardChange
 * and canTryLinking is set by the caller and read on the calling thread before a coroutine starts,
 * so it must be filled in before postDefaultCard or selectCard is called.
 */
package com.bridatix.commonui.activity.payment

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
import com.bridatix.model.request.scooterrequest.request.DeleteCardRequest
import com.bridatix.model.request.scooterrequest.request.SetDefaultCardRequest
import com.bridatix.model.request.scooterrequest.request.Verify3dRequest
import com.bridatix.model.response.scooterresponse.response.Verify3dResponse
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Suppresses the lint check on posting nullable values, because response data posted in
 * postDefaultCard and getWalletBalance may be null.
 */
@SuppressLint("NullSafeMutableLiveData")
class CreditCardListViewModel(private val masterpassManager: MasterpassManager) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    val isPaused = AtomicBoolean(false)

    /**
     * Only read by postDefaultCard, where null means no default is known, so any selected card
     * triggers a set-default request.
     */
    var defaultCardId: Int? = null

    /**
     * Read through .value by postDefaultCard and selectCard; when it holds no card, both methods
     * do nothing.
     */
    var selectedCard = MutableLiveData<CardListModel>()

    val walletVisibility = MutableLiveData(false)

    val ibbCardCellVisibility = MutableLiveData(true)

    val isCardChange = MutableLiveData(false)

    val isDisableDelete = MutableLiveData(false)

    /**
     * Receives the id of a card deleted through the repository, while deleteCardResult reports
     * deletions done through Masterpass.
     */
    val deleteCardResponse = MutableLiveData<Int>()

    /**
     * Receives the card id when setting the default finished without a 3D step.
     */
    val setDefaultResponse = MutableLiveData<Int>()

    /**
     * Receives the response data, with its cardId filled in, when setting the default requires a
     * 3D step.
     */
    val defaultCard3dResponse = MutableLiveData<DefaultCard>()

    val verify3dResponse = MutableLiveData<Verify3dResponse>()

    /**
     * only fires when there are no instructions to complete
     */
    private val mutableSelectedCardInstructionCompleted = MutableLiveData<CardListModel>()
    val selectedCardInstructionCompleted: LiveData<CardListModel> =
        mutableSelectedCardInstructionCompleted

    private val mutableWalletBalanceResponse = MutableLiveData<WalletBalanceModel>()
    val walletBalance: LiveData<WalletBalanceModel> =
        mutableWalletBalanceResponse

    /**
     * Posted by checkMasterPass with any Status, and by getCards with NonLinkedUser at most once.
     */
    val checkMasterPassResult = MutableLiveData<MasterpassResult.Success.Status>()

    private val mutableCardList = MutableLiveData<List<CardListModel>>()
    val cardList: LiveData<List<CardListModel>> = mutableCardList

    /**
     * Cleared by getCards the first time it sees a NonLinkedUser status, so that status is pushed
     * to checkMasterPassResult only once per ViewModel instance.
     */
    var canTryLinking = true //should turn into false if the returned status is Non Linked user
    val deleteCardResult = MutableLiveData<Boolean>()
    val verifyUser = MutableLiveData<MasterpassResult.Success.Verify>()
    private val mutableEnabledRecurringPayment = MutableLiveData<Boolean>()
    val enabledRecurringPayment: LiveData<Boolean> = mutableEnabledRecurringPayment

    fun checkMasterPass() =
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                // A missing network ends the call silently with no error posted, but finally still
                // runs and clears the progress indicator.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // Only a Status result reaches checkMasterPassResult; every other result, success
                // or failure, is passed to handleMasterpassResult.
                when (val result = masterpassManager.checkMasterpass()) {
                    is MasterpassResult.Success.Status -> checkMasterPassResult.postValue(result)
                    else -> handleMasterpassResult(result)
                }
            } catch (e: Exception) {
                // Only timeout exceptions, HTTP errors and exceptions whose message is exactly
                // "timeout" are shown to the user as CONNECTION_TIME_OUT; any other exception is
                // only logged.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }

        }

    fun deleteCard(id: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // The when subject is compared with takeIf: on success takeIf returns the response
                // itself, which equals the subject, so the first branch runs; on failure it
                // returns null, which never equals the response, so else posts the server message.
                when (val response = repo.postDeleteCard(DeleteCardRequest(id = id))) {
                    response.takeIf { it.isSuccess } -> deleteCardResponse.postValue(id)
                    else -> errMsg.postValue(response.message)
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
     * The card name is what the manager receives as its cardId argument.
     */
    fun deleteCardFromMasterpass(cardName: String) =
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // Any Success subtype counts as a completed deletion.
                when (val result = masterpassManager.deleteCard(cardId = cardName)) {
                    is MasterpassResult.Success -> deleteCardResult.postValue(true)
                    else -> handleMasterpassResult(result)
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

    fun enableRecurringPayments() =
        sendBackgroundRequest {
            // If no card list has been posted yet, the manager is skipped, yet
            // enabledRecurringPayment is still set to true; join makes the post wait for the
            // manager's job to finish.
            getCardList().value?.let { cardList -> masterpassManager.enableRecurringPayments(viewModelScope, cardList).join() }
            mutableEnabledRecurringPayment.postValue(true)
        }

    /**
     * The cardList property already compiles to a JVM getter named getCardList, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("getCardListLiveData")
    fun getCardList(): LiveData<List<CardListModel>> = mutableCardList

    fun getCards() =
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                when (val result = masterpassManager.getCards()) {
                    is MasterpassResult.Success.WithCards -> {
                        // The link prompt depends on the manager's stored masterpassStatus, not on
                        // the fetched result.
                        if (canTryLinking) {
                            if (masterpassManager.masterpassStatus == MasterpassResult.Success.Status.NonLinkedUser) {
                                canTryLinking = false
                                checkMasterPassResult.postValue(MasterpassResult.Success.Status.NonLinkedUser)
                            }
                        }

                        // The card list is posted whether or not the non-linked status was
                        // reported.
                        mutableCardList.postValue(result.cards)
                    }
                    else -> handleMasterpassResult(result)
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

    fun linkCardToClient() =
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // Only a Verify result is posted to verifyUser, to trigger user verification;
                // anything else goes to handleMasterpassResult.
                when (val result = masterpassManager.linkCardToClient()) {
                    is MasterpassResult.Success.Verify -> verifyUser.postValue(result)
                    else -> handleMasterpassResult(result)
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

    // region cards
    fun postDefaultCard() {
        // The value is read synchronously on the calling thread; the lambda parameter holds a
        // single selected card.
        selectedCard.value?.let { cardList ->
            if (defaultCardId == null || defaultCardId != cardList.id) {
                viewModelScope.launch {
                    showProgress.postValue(true)
                    try {
                        if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                        // The repo call runs only after the manager reports Success.Only for this
                        // card's instruction status; any other result skips setting the default.
                        when (val result = masterpassManager.checkInstructionStatus(cardList)) {
                            is MasterpassResult.Success.Only -> {
                                val response = repo.setDefaultCard(
                                    SetDefaultCardRequest(
                                        id = cardList.id
                                    )
                                )
                                when (response) {
                                    response.takeIf { it.isSuccess } -> {
                                        // A null data object or a null is3dProcess flag fails this
                                        // check, so the flow treats the change as finished without
                                        // 3D.
                                        if (response.data?.is3dProcess == true) {
                                            // The card id is written into the response data so
                                            // observers of defaultCard3dResponse know which card
                                            // the 3D step belongs to.
                                            response.data?.cardId = cardList.id
                                            defaultCard3dResponse.postValue(response.data)
                                        } else {
                                            setDefaultResponse.postValue(cardList.id)
                                        }
                                    }
                                    else -> errMsg.postValue(response.message)
                                }
                            }
                            else -> handleMasterpassResult(result)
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
    }


    fun selectCard() {
        // Runs only when isCardChange is exactly true; a null or false value returns at once.
        if (isCardChange.value != true) return
        val cardListModel = selectedCard.value ?: return

        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // The selected card is published as completed only when its instruction check
                // returns Success.Only, which matches the field's note above.
                when (val result = masterpassManager.checkInstructionStatus(cardListModel)) {
                    is MasterpassResult.Success.Only -> mutableSelectedCardInstructionCompleted.postValue(
                        cardListModel
                    )
                    else -> handleMasterpassResult(result)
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
// endregion cards


    fun verify3d(transactionId: String) {
        // The request is built before the coroutine starts, so the transaction id is captured at
        // call time.
        val request = Verify3dRequest(
            id = transactionId
        )
        viewModelScope.launch {

            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                when (val response = repo.verify3d(request = request)) {
                    response.takeIf { it.isSuccess } -> {
                        // The whole response, not only its data, is handed to observers.
                        verify3dResponse.postValue(response)
                    }
                    else -> errMsg.postValue(response.message)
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
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                // On success the posted balance is response.data, which observers may receive as
                // null.
                val response = repo.getWalletBalance()

                when (response) {
                    response.takeIf { it.isSuccess } -> mutableWalletBalanceResponse.postValue(
                        response.data
                    )
                    else -> errMsg.postValue(response.message)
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
