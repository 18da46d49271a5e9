/*
 * Holds the state of the payment method screen. On creation it loads the user's payment methods
 * and wallet balance, and callers load cards through the masterpass use cases. The card result,
 * the default payment method and the screen source set by setSource are combined into
 * processedCardList, which recomputes whenever any of the three changes. Setting a default sends a
 * payment method request and, for cards, two card requests in parallel; combinedSetDefaultSuccess
 * pairs their answers, and isDualRequest tells observers whether the card half counts. Most
 * results are exposed as read-only StateFlows, and one-shot results are wrapped in Event.
 */
package com.bridatix.payment.paymentmethod.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateBookingPaymentMethodModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateBookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.formatPhoneNumber
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.CheckInstructionStatusUseCase
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.payment.paymentmethod.domain.usecase.GetPaymentMethodsUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.PassengerSetDefaultCardUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.RiderSetDefaultCardUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.SetDefaultPaymentMethodUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.UpdateBookingPaymentMethodUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PaymentMethodVM @Inject constructor(
    internal val getMasterpassCardsUseCase: GetMasterpassCardsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val setDefaultPaymentMethodUseCase: SetDefaultPaymentMethodUseCase,
    private val passengerSetDefaultCardUseCase: PassengerSetDefaultCardUseCase,
    private val riderSetDefaultCardUseCase: RiderSetDefaultCardUseCase,
    private val enableRecurringPaymentsUseCase: EnableRecurringPaymentsUseCase,
    private val checkInstructionStatusUseCase: CheckInstructionStatusUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val updateBookingPaymentMethodUseCase: UpdateBookingPaymentMethodUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    internal val dataStoreManager: DataStoreManager,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    private val checkMasterpassUseCase: CheckMasterpassUseCase,
) : BaseViewModel() {

    /**
     * Formats the stored number on every read; while _fullNumber is null the getter returns an
     * empty string rather than null.
     */
    val fullNumber: String
        get() = _fullNumber.value?.let { formatPhoneNumber(it) }.orEmpty()

    var selectedPaymentType = MutableStateFlow<PaymentTypes?>(null)
    var selectedCard = MutableStateFlow<CardListModel?>(null)
    internal val _fullNumber = MutableStateFlow<String?>(null)

    /**
     * Both fetches run at construction, so the default method and the balance start loading before
     * the screen asks for anything.
     */
    init {
        fetchDefaultPaymentDetail()
        fetchWalletBalance()
        viewModelScope.launch {
            // Skips loadFullNumber when a number is already present, so it only runs while
            // _fullNumber is still at its initial null.
            if (_fullNumber.value == null){
                loadFullNumber()
            }
        }
    }

    /**
     * This method sets the source of the payment method.
     */
    private val _source = MutableStateFlow<PaymentMethodArgsModel?>(null)
    fun setSource(source: PaymentMethodArgsModel) {
        _source.value = source
    }

    /**
     * This flow is used to get the result of the masterpass.
     */
    internal val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    val masterpassResult: StateFlow<Event<MasterpassResult>?> = _masterpassResult

    /**
     * This flow is used to check the masterpass result.
     */
    private val _checkMasterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    /**
     * Kept apart from masterpassResult so that a check result never reaches processedCardList.
     */
    val checkMasterpassResult: StateFlow<Event<MasterpassResult>?> = _checkMasterpassResult

    /**
     * This flow is used to get the default payment method.
     */
    internal val _getDefaultPaymentMethod = MutableStateFlow<PaymentMethodsModel?>(null)
    /**
     * This read-only view is only used as an input of processedCardList, where it decides which
     * entry is marked default.
     */
    private val getDefaultPaymentMethod: StateFlow<PaymentMethodsModel?> = _getDefaultPaymentMethod

    internal val _paymentMethodError = MutableStateFlow<Event<String>?>(null)
    val paymentMethodError: StateFlow<Event<String>?> = _paymentMethodError
    internal val isPaymentMethodError = AtomicBoolean(true)

    /**
     * This flow is used to set the default payment method.
     */
    internal val _setDefaultPaymentMethod = MutableStateFlow<Event<StatusModel>?>(null)
    val setDefaultPaymentMethod: StateFlow<Event<StatusModel>?> = _setDefaultPaymentMethod

    /**
     * This flow is used to set the default card for passenger.
     */
    internal val _setDefaultCard = MutableStateFlow<DefaultCardModel?>(null)
    private val setDefaultCard: StateFlow<DefaultCardModel?> = _setDefaultCard

    /**
     * setDefaultCardAndPaymentMethod sets this to true and setOnlyDefaultPaymentMethod sets it to
     * false, each before its requests start; combinedSetDefaultSuccess itself ignores it.
     */
    private val _isDualRequest = MutableStateFlow(false)
    val isDualRequest: StateFlow<Boolean> = _isDualRequest

    /**
     * This flow is used to combine the result of the setDefaultCard and setDefaultPaymentMethod
     */
    val combinedSetDefaultSuccess =
        setDefaultCard.combine(setDefaultPaymentMethod) { card, method ->
            val cardSuccess = card != null
            // peekContent, as for the card list: the screen's own collector of the status event
            // consumes it first, and the card's answer may come after the method's.
            val methodSuccess = method?.peekContent()?.status == true
            // Both inputs start at null, so the first pair is (false, false). After only the card
            // answer arrives it is (true, false), and only (true, true) shows that both halves
            // succeeded. Any non-null card model counts as success.
            cardSuccess to methodSuccess
        }

    /**
     * This flow is used to get the processed card list.
     */
    val processedCardList = combine(
        masterpassResult, getDefaultPaymentMethod, _source
    ) { masterpassResult, defaultPaymentMethod, source ->
        // Cards of the masterpass result, plus cash when the screen shows it; the default
        // payment method decides which entry is marked default.
        ProcessedCardListTransform().process(masterpassResult, defaultPaymentMethod, source)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Each result replaces _masterpassResult, which recomputes processedCardList. That flow is
     * started eagerly in viewModelScope with an empty list as its first value.
     */
    fun fetchCards(forceRefresh: Boolean = false) {
        sendRequest {
            _masterpassResult.value = Event(getMasterpassCardsUseCase.invoke(forceRefresh))
        }
    }

    /**
     * Unlike fetchCards, this goes through a plain launch, not sendRequest.
     */
    fun checkMasterpass() {
        viewModelScope.launch {
            _checkMasterpassResult.value = Event(checkMasterpassUseCase.invoke())
        }
    }

    /**
     * Writes into the same flow as fetchCards, so the link result feeds processedCardList the same
     * way a card list result does.
     */
    fun linkCardToClient() {
        viewModelScope.launch {
            _masterpassResult.value = Event(linkCardToClientUseCase.invoke())
        }
    }

    internal fun enableRecurringPayments(cardList: List<CardListModel>) {
        viewModelScope.launch {
            // The use case launches its work in viewModelScope, and join suspends this outer
            // coroutine until that job ends.
            enableRecurringPaymentsUseCase.invoke(viewModelScope, cardList).join()
        }
    }

    internal val _walletBalance = MutableStateFlow<WalletBalanceModel?>(null)
    val walletBalance = _walletBalance.asStateFlow()

    internal val _updateBookingPaymentMethod =
        MutableStateFlow<UpdateBookingPaymentMethodModel?>(null)
    val updateBookingPaymentMethod =
        _updateBookingPaymentMethod.asStateFlow()

    /**
     * Called from init and callable again to refresh. Its loading state drives
     * _blockerLoadingState rather than the _loadingState used by the set requests.
     */
    fun fetchDefaultPaymentDetail() {
        getPaymentMethodsUseCase.invoke(Unit).collectFlow(
            onLoading = { _blockerLoadingState.value = it },
            onError = { message ->
                viewModelScope.launch {
                    // A null message becomes an empty string, so observers always get a non-null
                    // Event.
                    _paymentMethodError.value = Event(message.orEmpty())
                }
            }
        ) {
            // Updating this recomputes processedCardList, so the default mark follows the server's
            // answer.
            _getDefaultPaymentMethod.value = it
        }
    }

    private fun setDefaultPaymentMethod(paymentMethod: SetDefaultPaymentMethodRequest) {
        setDefaultPaymentMethodUseCase.invoke(paymentMethod).collectFlow(
            onLoading = { _loadingState.value = it }
        ) {
            // A null answer returns early and keeps the previous value, so
            // combinedSetDefaultSuccess does not emit for it.
            _setDefaultPaymentMethod.value = Event(it ?: return@collectFlow)
        }
    }

    private fun setDefaultCard(passengerCardId: Int, martiCardId: Int) {
        viewModelScope.launch {
            // Reads the list as it stands at this moment, so a card that is not yet in the
            // processed list is not found and no instruction check runs.
            val card = processedCardList.value.firstOrNull { it.id == passengerCardId }
            // Runs the check only for a found card whose isInInstruction is false; a missing card
            // gives null here and is skipped.
            if (card?.isInInstruction == false) {
                checkInstructionStatusUseCase.invoke(card)
            }
        }
        // Starts alongside the coroutine above without waiting for it. The answer lands in
        // _setDefaultCard, which is the card half of combinedSetDefaultSuccess.
        passengerSetDefaultCardUseCase.invoke(SetDefaultCardRequest(passengerCardId)).collectFlow(
            onLoading = { _loadingState.value = it }
        ) {
            _setDefaultCard.value = it
        }
        // The result of this request is discarded; only its loading state is used, and it shares
        // _loadingState with the passenger request.
        riderSetDefaultCardUseCase.invoke(SetDefaultCardRequest(martiCardId)).collectFlow(
            onLoading = { _loadingState.value = it }
        ) { }
    }

    fun setDefaultCardAndPaymentMethod(passengerCardId: Int, martiCardId: Int) {
        _isDualRequest.value = true
        // The card path always sets CREDIT_CARD as the default method type, whatever type was
        // selected before.
        setDefaultPaymentMethod(SetDefaultPaymentMethodRequest(PaymentMethodTypes.CREDIT_CARD.type))
        setDefaultCard(passengerCardId, martiCardId)
    }

    /**
     * Takes the raw type code, in the form PaymentMethodTypes.type gives, and sends no card
     * requests.
     */
    fun setOnlyDefaultPaymentMethod(type: Int) {
        _isDualRequest.value = false
        setDefaultPaymentMethod(SetDefaultPaymentMethodRequest(type))
    }

    /**
     * Passes only a result handler, unlike the other requests in this class.
     */
    fun fetchWalletBalance() {
        getWalletBalanceUseCase.invoke(Unit).collectFlow {
            _walletBalance.value = it
        }
    }

    /**
     * Stores the answer without wrapping it in Event, so it stays in the flow and a new collector
     * sees it again.
     */
    fun updateBookingPaymentMethod(request: UpdateBookingPaymentMethodRequest) {
        updateBookingPaymentMethodUseCase.invoke(request).collectFlow(
            onLoading = { _loadingState.value = it }
        ) {
            _updateBookingPaymentMethod.value = it
        }
    }


    /**
     * Forwards to trackEventsUseCase. By default the event goes to three targets and carries no
     * properties.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE
        )
    ) {
        trackEventsUseCase.invoke(
            targets, eventName, eventProperties
        )
    }
}
