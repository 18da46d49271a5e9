/*
 * Holds the state for a wallet top-up screen. On creation it loads the preset amounts, the refund
 * permission and the default card, and pushes each result through collectFlow into a StateFlow the
 * screen observes. The chosen amount is kept as an Amount plus an optional custom value, and
 * getEffectiveTopUpAmount turns the two into the figure used for payment. A top-up posts through
 * postWalletTopUp; when the server reports no recurring instruction and both a card and an amount
 * are known, it falls back to an instructionless payment action. Both top-up paths write to the
 * same result and error flows.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.collectFlow
import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.Amount
import com.bridatix.base.basepackage.domain.entitiy.model.AutoTopUpModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import com.bridatix.base.basepackage.domain.entitiy.model.TopUpModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import com.bridatix.base.basepackage.domain.entitiy.request.AutoTopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TopupWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateWalletRefundPermissionRequest
import com.bridatix.base.utils.Event
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletAmountsUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletRefundPermissionUseCase
import com.bridatix.menu.payment.domain.usecase.PostWalletTopUpUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.menu.payment.domain.usecase.TopUpWithNoInstructionUseCase
import com.bridatix.menu.payment.domain.usecase.UpdateTopupPreferencesUseCase
import com.bridatix.menu.payment.domain.usecase.UpdateWalletRefundPermissionUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TopUpBalanceVM @Inject constructor(
    private val getWalletAmountsUseCase: GetWalletAmountsUseCase,
    private val postWalletTopUpUseCase: PostWalletTopUpUseCase,
    private val updateTopupPreferencesUseCase: UpdateTopupPreferencesUseCase,
    private val getDefaultCardRider: RiderGetDefaultCardUseCase,
    private val topUpWithNoInstructionUseCase: TopUpWithNoInstructionUseCase,
    val startInstructionlessPaymentUseCase: StartInstructionlessPaymentUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val updateWalletRefundPermissionUseCase: UpdateWalletRefundPermissionUseCase,
    private val getWalletRefundPermissionUseCase: GetWalletRefundPermissionUseCase
) : BaseViewModel() {

    /**
     * Index the custom-amount entry uses among the amount indices. It is null when the server
     * disables custom amounts, and then isCustomAmountSelected can only return false.
     */
    private var customAmountIndex: Int? = null

    /**
     * Written only through setOrderNo; no method in this class reads it.
     */
    private val _orderNo = MutableStateFlow("")
    val orderNo: StateFlow<String> = _orderNo.asStateFlow()
    internal fun setOrderNo(orderNo: String) {
        _orderNo.value = orderNo
    }

    /**
     * Despite the name, this holds the whole Amount. Only its index is compared, against
     * customAmountIndex and the loaded amounts list. It stays null until
     * applyInitialAmountSelection or the setter assigns it.
     */
    private val _selectedAmountIndex = MutableStateFlow<Amount?>(null)
    val selectedAmountIndex: StateFlow<Amount?> = _selectedAmountIndex.asStateFlow()
    fun setSelectedAmountIndex(index: Amount) {
        _selectedAmountIndex.value = index
    }

    /**
     * Custom amount in whole units. It is read only while the custom entry is selected.
     */
    private val _customTopUpAmount = MutableStateFlow<Int?>(null)
    val customTopUpAmount: StateFlow<Int?> = _customTopUpAmount.asStateFlow()
    fun setCustomTopUpAmount(amount: Int?) {
        _customTopUpAmount.value = amount
    }

    /**
     * Public and writable from outside. Loading and successful preference updates overwrite it.
     */
    var isSyncedAutoTopupEnabled: Boolean = false

    fun setCustomAmountIndex(index: Int?) {
        customAmountIndex = index
    }

    /**
     * Both sides must be known. For example, with a custom index of 4 and a selected Amount(index
     * = 4) the result is true; if either side is null it is false.
     */
    fun isCustomAmountSelected(): Boolean {
        val selected = selectedAmountIndex.value ?: return false
        val customIndex = customAmountIndex ?: return false
        return selected.index == customIndex
    }

    /**
     * Example: with amounts index 0 → 50.0 and index 1 → 100.0, a selected index of 1 that is not
     * custom gives 100.0. With the custom entry selected and customTopUpAmount 75, it gives 75.0.
     * The result is null when nothing is selected, when the custom value is null, or when the
     * selected index is absent from the list.
     */
    fun getEffectiveTopUpAmount(): Double? {
        val selected = selectedAmountIndex.value ?: return null
        return if (isCustomAmountSelected()) {
            customTopUpAmount.value?.toDouble()
        } else {
            walletAmount.value?.amounts?.find { it.index == selected.index }?.amount
        }
    }

    /**
     * The three loads run in separate coroutines with no fixed completion order. Until the card
     * arrives, the postWalletTopUp fallback cannot start.
     */
    init {
        fetchWalletAmount()
        getWalletRefundPermission()
        fetchDefaultPaymentDetailRider()
    }
    /**
     * An error resets the card to null. That blocks both startInstructionlessPayment and the
     * fallback in postWalletTopUp.
     */
    val _getDefaultPaymentDetailRider = MutableStateFlow<CardListModel?>(null)
    val getDefaultPaymentDetailRider: StateFlow<CardListModel?> = _getDefaultPaymentDetailRider
    fun fetchDefaultPaymentDetailRider() {
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = getDefaultCardRider(Unit),
                onError = {
                    _getDefaultPaymentDetailRider.value = null
                }
            ) { card ->
                _getDefaultPaymentDetailRider.value = card
            }
        }
    }

    val _walletAmount = MutableStateFlow<WalletAmountsModel?>(null)
    val walletAmount: StateFlow<WalletAmountsModel?> = _walletAmount.asStateFlow()

    private fun fetchWalletAmount() {
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = getWalletAmountsUseCase(Unit),
            ) { walletAmounts ->
                // The auto top-up flag is synced with the server's before the amounts are published.
                isSyncedAutoTopupEnabled = walletAmounts?.autoTopup?.enabled == true
                _walletAmount.value = walletAmounts
                // A null response still publishes null to walletAmount, but it returns before any
                // selection is made.
                applyInitialAmountSelection(walletAmounts ?: return@collectFlow)
            }
        }
    }

    /**
     * Runs only while nothing is selected, so a reload or an earlier user choice is not
     * overwritten. The order matters: the custom index is set first because
     * applyAutoTopupAmountSelection compares against it. Next comes the saved auto top-up choice,
     * and last the first suggested amount. If nothing matches, the selection stays null.
     */
    fun applyInitialAmountSelection(walletAmounts: WalletAmountsModel) {
        if (_selectedAmountIndex.value != null) return

        val customEnabled = walletAmounts.customAmount?.enabled == true
        // A disabled custom entry clears any earlier custom index, so a stale index cannot match
        // the auto top-up index below.
        setCustomAmountIndex(if (customEnabled) walletAmounts.customAmount?.index else null)

        if (walletAmounts.autoTopup?.enabled == true) {
            applyAutoTopupAmountSelection(walletAmounts)
            if (_selectedAmountIndex.value != null) return
        }

        walletAmounts.amounts
            ?.find { it.suggested == true }
            ?.let { _selectedAmountIndex.value = it }
    }

    /**
     * Example: auto top-up index 3, amounts at indices 0–2, custom index 3 and an auto top-up
     * amount of 120.9 select Amount(index = 3) and set the custom value to 120, since toInt
     * truncates. An index matching neither selects nothing, and the caller then falls back to the
     * suggested amount.
     */
    private fun applyAutoTopupAmountSelection(walletAmounts: WalletAmountsModel) {
        val autoTopup = walletAmounts.autoTopup ?: return
        val index = autoTopup.index ?: return

        // A preset amount with the same index wins over the custom entry.
        walletAmounts.amounts?.find { it.index == index }?.let {
            _selectedAmountIndex.value = it
            return
        }

        if (customAmountIndex == index) {
            _selectedAmountIndex.value = Amount(index = index)
            autoTopup.amount?.toInt()?.let { _customTopUpAmount.value = it }
        }
    }

    /**
     * Also written by topUpWithNoInstruction, so observers cannot tell which path produced a
     * result.
     */
    val _postWalletTopUp = MutableStateFlow<TopUpModel?>(null)
    val postWalletTopUp: StateFlow<TopUpModel?> = _postWalletTopUp.asStateFlow()

    val _postWalletTopUpError = MutableStateFlow<Event<String>?>(null)
    val postWalletTopUpError: StateFlow<Event<String>?> = _postWalletTopUpError.asStateFlow()

    /**
     * When the fallback is taken, this method writes neither the result flow nor the error flow;
     * any outcome comes from the instructionless action.
     */
    fun postWalletTopUp(request: TopUpRequest) {
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = postWalletTopUpUseCase(request),
                onError = { message ->
                    // Without a recurring payment instruction the top-up is retried as an instructionless payment
                    if (message == "NO_RECURRING_PAYMENT_INSTRUCTION_FOUND" &&
                        getDefaultPaymentDetailRider.value != null &&
                        getEffectiveTopUpAmount() != null
                    ) {
                        // Other messages, or a retry lacking a card or amount, go straight to the
                        // error event. A null message falls back to the "errorDefaultMessage" key.
                        startInstructionlessPayment()
                    } else {
                        // The previous success value is cleared before the error event is posted.
                        _postWalletTopUp.value = null
                        _postWalletTopUpError.value = Event(message ?: "errorDefaultMessage")
                    }
                }
            ) { topUp ->
                _postWalletTopUp.value = topUp
            }
        }
    }

    /**
     * Unless targets are given, each event goes to all three listed sinks.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    val _updateTopupPreferences = MutableStateFlow<AutoTopUpModel?>(null)
    val updateTopupPreferences: StateFlow<AutoTopUpModel?> = _updateTopupPreferences.asStateFlow()

    private val _updateTopupPreferencesError = MutableStateFlow<Event<String>?>(null)
    val updateTopupPreferencesError: StateFlow<Event<String>?> =
        _updateTopupPreferencesError.asStateFlow()

    /**
     * The request takes the current selection's index, or -1 when nothing is selected. The amount
     * is optional and is passed through unchanged.
     */
    fun updateTopupPreferences(autoTopup: Boolean, amount: Double? = null) {
        val request = AutoTopUpRequest(
            index = selectedAmountIndex.value?.index ?: -1,
            amount = amount,
            autoTopup = autoTopup
        )
        // The request is built before launching, so a selection changed while the call runs does
        // not alter it.
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = updateTopupPreferencesUseCase(request),
                onError = { message ->
                    _updateTopupPreferencesError.value =
                        Event(message ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            ) { preferences ->
                isSyncedAutoTopupEnabled = autoTopup
                // isSyncedAutoTopupEnabled is updated only here and on loading, so it tracks the last
                // value the server accepted or sent, not the last one requested.
                _updateTopupPreferences.value = preferences
            }
        }
    }

    /**
     * Only the success path writes this flow, and it always writes true. No failure handler is
     * passed, so a failed update leaves it unchanged.
     */
    val _updateWalletRefundPermission = MutableStateFlow<Boolean?>(null)
    val updateWalletRefundPermission: StateFlow<Boolean?> =
        _updateWalletRefundPermission.asStateFlow()

    fun updateWalletRefundPermission(updateWalletRefundPermissionRequest: UpdateWalletRefundPermissionRequest) {
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = updateWalletRefundPermissionUseCase(updateWalletRefundPermissionRequest),
            ) {
                _updateWalletRefundPermission.value = true
            }
        }
    }

    /**
     * Filled by the init load and again whenever getWalletRefundPermission is called. Each result
     * is wrapped in an Event.
     */
    val _getWalletRefundPermission =
        MutableStateFlow<Event<GetWalletRefundPermissionModel>?>(null)
    val getWalletRefundPermission: StateFlow<Event<GetWalletRefundPermissionModel>?> =
        _getWalletRefundPermission

    fun getWalletRefundPermission() {
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = getWalletRefundPermissionUseCase(Unit),
            ) { permission ->
                _getWalletRefundPermission.value = Event(permission)
            }
        }
    }

    /**
     * Shares the result and error flows of postWalletTopUp but has no fallback. A null error
     * message becomes the "errorDefaultMessage" key.
     */
    fun topUpWithNoInstruction(request: TopupWithNoInstructionRequest) {
        viewModelScope.launch {
            collectFlow(this@TopUpBalanceVM,
                flow = topUpWithNoInstructionUseCase(request),
                onError = { message ->
                    _postWalletTopUp.value = null
                    _postWalletTopUpError.value = Event(message ?: "errorDefaultMessage")
                }
            ) { topUp ->
                _postWalletTopUp.value = topUp
            }
        }
    }

    /**
     * Returns without doing anything when the card or the amount is missing. The amount is
     * narrowed to Float, so 100.0 becomes 100.0f. The action receives false and this view model
     * for two of its parameters.
     */
    fun startInstructionlessPayment() {
        val selectedCard = getDefaultPaymentDetailRider.value ?: return
        val amount = getEffectiveTopUpAmount()?.toFloat() ?: return

        viewModelScope.launch {
            StartInstructionlessPaymentAction(false, this@TopUpBalanceVM, this@TopUpBalanceVM, selectedCard, amount)
                .execute()
        }
    }

    /**
     * Navigation triggers wrapped in Event. No method in this class writes them.
     */
    val _navigateOtp = MutableStateFlow<Event<Unit>?>(null)
    val navigateOtp: StateFlow<Event<Unit>?> = _navigateOtp

    val _navigateThreeD = MutableStateFlow<Event<Unit>?>(null)
    val navigateThreeD: StateFlow<Event<Unit>?> = _navigateThreeD
}
