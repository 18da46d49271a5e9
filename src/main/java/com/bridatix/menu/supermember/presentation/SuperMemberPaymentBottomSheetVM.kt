/*
 * Gathers what a payment bottom sheet needs: on creation it starts four independent loads, wallet
 * balance and default card from use-case flows, and partial-payment settings and agreement data
 * from preferences. Each result is published through its own read-only StateFlow. Both flow loads
 * share the base class's loading and error state, so either one finishing clears the loading flag
 * even while the other is still running. Card failures are split: a NO_CC_FOUND message raises
 * hasNoCard, while other errors go out wrapped in an Event.
 */
package com.bridatix.menu.supermember.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.supermember.domain.usecase.GetDefaultCardUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class SuperMemberPaymentBottomSheetVM @Inject constructor(
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager,
) : BaseViewModel() {

    /**
     * Public and mutable; it stays null until fetchAgreements finishes on the IO dispatcher, so
     * readers that come earlier see null.
     */
    var agreements: AgreementsAndCheckModel? = null

    private val _hasNoCard = MutableStateFlow(false)
    val hasNoCard: StateFlow<Boolean> = _hasNoCard.asStateFlow()

    private val _defaultCardError = MutableStateFlow<Event<String>?>(null)
    val defaultCardError: StateFlow<Event<String>?> = _defaultCardError.asStateFlow()

    /**
     * Starts as null and changes only through setSelectWallet, so null means no choice has been
     * recorded yet.
     */
    private val _selectWallet = MutableStateFlow<Boolean?>(null)
    val selectWallet: StateFlow<Boolean?> = _selectWallet.asStateFlow()

    private val _partialPaymentEnabled = MutableStateFlow(false)
    val partialPaymentEnabled: StateFlow<Boolean> = _partialPaymentEnabled.asStateFlow()

    private val _partialPaymentMinWalletAmount = MutableStateFlow(0f)
    val partialPaymentMinWalletAmount: StateFlow<Float> = _partialPaymentMinWalletAmount.asStateFlow()

    private val _getWalletBalance = MutableStateFlow<WalletBalanceModel?>(null)
    val getWalletBalance: StateFlow<WalletBalanceModel?> = _getWalletBalance.asStateFlow()

    private val _defaultCardInfo = MutableStateFlow<CardListModel?>(null)
    val defaultCardInfo: StateFlow<CardListModel?> = _defaultCardInfo.asStateFlow()

    /**
     * All four loads are launched at once, so their results can arrive in any order.
     */
    init {
        fetchWalletBalance()
        getDefaultCard()
        fetchAgreements()
        fetchPartialPaymentConfig()
    }

    fun setSelectWallet(select: Boolean?) {
        _selectWallet.value = select
    }

    private fun fetchPartialPaymentConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val config = preferencesManager.getRiderConfig()
            // A missing config or a missing field leaves partial payment off.
            _partialPaymentEnabled.value = config?.subscriptionPartialPaymentCheckedByDefault ?: false
            // A missing config or a missing field gives a minimum of 0f.
            _partialPaymentMinWalletAmount.value = (config?.subscriptionPartialPaymentMinWalletAmount ?: 0f).toFloat()
        }
    }

    private fun fetchWalletBalance() {
        viewModelScope.launch {
            // The use case is invoked in the outer coroutine, while collection runs in a nested
            // launch on Main.immediate so that every StateFlow write happens on the main thread.
            val flow = getWalletBalanceUseCase(Unit)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart { _loadingState.value = true }
                    .catch { e ->
                        _loadingState.value = false
                        // Known errors map to a constant; other HTTP errors fall back to a generic code
                        val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                        // Flow failures go to the shared error state, as backend failures do
                        // below.
                        _errorState.value = message
                    }
                    .onCompletion { _loadingState.value = false }
                    .collect { data ->
                        try {
                            // Comparing with true treats a null isSuccess as a failure.
                            if (data.isSuccess == true) {
                                val result = data.data
                                if (result != null) {
                                    // If the payload is not a WalletBalanceModel the cast throws,
                                    // and the catch below turns it into an error message.
                                    _getWalletBalance.value = result as WalletBalanceModel
                                } else {
                                    _errorState.value = "Bir hata olu\u015ftu"
                                }
                            } else {
                                _errorState.value = data.message
                                // The backend message is both shown and logged together with
                                // data.ep.
                                logBackendError(data.message, data.ep)
                            }
                        } catch (e: Exception) {
                            _errorState.value = e.message
                        }
                    }
            }
        }
    }

    /**
     * Public and also called from init; each call starts a new collection without cancelling
     * earlier ones.
     */
    fun getDefaultCard() {
        viewModelScope.launch {
            val flow = getDefaultCardUseCase(Unit)
            // Routes every card failure. For example, "NO_CC_FOUND" only sets hasNoCard to true,
            // and a null message becomes Event("errorDefaultMessage").
            val onError: (String?) -> Unit = { errorMessage ->
                if (errorMessage == "NO_CC_FOUND") {
                    _hasNoCard.value = true
                } else {
                    _defaultCardError.value = Event(errorMessage ?: "errorDefaultMessage")
                }
            }
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart { _loadingState.value = true }
                    .catch { e ->
                        _loadingState.value = false
                        // Known errors map to a constant; other HTTP errors fall back to a generic code
                        val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                        onError(message)
                    }
                    .onCompletion { _loadingState.value = false }
                    .collect { data ->
                        try {
                            if (data.isSuccess == true) {
                                val cardInfo = data.data
                                if (cardInfo != null) {
                                    // Resetting the flag lets a later successful load clear a
                                    // no-card state set earlier.
                                    _hasNoCard.value = false
                                    _defaultCardInfo.value = cardInfo as CardListModel
                                } else {
                                    // A success with no card data goes to the shared error state,
                                    // not to defaultCardError.
                                    _errorState.value = "Bir hata olu\u015ftu"
                                }
                            } else {
                                onError(data.message)
                                logBackendError(data.message, data.ep)
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown inside collect, including a failed cast, take the
                            // same route as backend errors.
                            onError(e.message)
                        }
                    }
            }
        }
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
        ),
    ) {
        // Unless the caller passes its own targets, the event goes to the three default targets.
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    private fun fetchAgreements() {
        viewModelScope.launch(Dispatchers.IO) {
            // The read runs on the IO dispatcher and is not exposed as a flow, so the UI has to
            // read the field again to see the value.
            agreements = preferencesManager.getAgreementUrls()
        }
    }
}
