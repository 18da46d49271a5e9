/*
 * Loads a user's payment context when created (default passenger and rider cards, wallet balance,
 * passenger fines and rider debts) and publishes each result through a StateFlow for the screen to
 * observe. It also sends debt payments for a passenger, for a rider, and without a payment
 * instruction. Every failure message goes into the single payDebtError flow. When a rider payment
 * fails because no recurring payment instruction exists, the view model starts an instructionless
 * payment. That payment reads the rider's default card and total rider debt loaded at start-up,
 * and it stores the returned order number before signalling the OTP or 3-D Secure screen.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.collectFlow
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.type.DebtType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentProviderSelectionType
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase
import com.bridatix.menu.payment.domain.entity.PayDebtAdapterEntity
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.PassengerGetDebtsUseCase
import com.bridatix.menu.payment.domain.usecase.PassengerGetDefaultCardUseCase
import com.bridatix.menu.payment.domain.usecase.PassengerPayDebtUseCase
import com.bridatix.menu.payment.domain.usecase.PayDebtWithNoInstructionUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.menu.payment.domain.usecase.RiderPayDebtUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.menu.payment.domain.mapper.toPayDebtAdapterEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Takes separate card and pay use cases for passengers and riders, so each role's data is fetched
 * and paid on its own path.
 */
class PayDebtVM @Inject constructor(
    private val passengerGetDefaultCardUseCase: PassengerGetDefaultCardUseCase,
    private val getDefaultCardRider: RiderGetDefaultCardUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val getDebtsUseCase: PassengerGetDebtsUseCase,
    private val getCustomerDebtsUseCase: GetCustomerDebtsUseCase,
    private val passengerPayDebtUseCase: PassengerPayDebtUseCase,
    private val riderPayDebtUseCase: RiderPayDebtUseCase,
    private val startInstructionlessPaymentUseCase: StartInstructionlessPaymentUseCase,
    private val payDebtWithNoInstructionUseCase: PayDebtWithNoInstructionUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {

    /**
     * Stays empty until an OTP or 3-D Secure callback in startInstructionlessPayment stores the
     * order number needed by the next screen.
     */
    private val _orderNo = MutableStateFlow("")
    val orderNo = _orderNo.asStateFlow()

    /**
     * Null means the user has made no choice yet, which is distinct from true or false.
     */
    private val _selectWallet = MutableStateFlow<Boolean?>(null)
    val selectWallet = _selectWallet.asStateFlow()

    private val _selectedDebtType = MutableStateFlow<DebtType?>(null)
    val selectedDebtType = _selectedDebtType.asStateFlow()

    val _passengerGetDefaultCard =
        MutableStateFlow<CardListModel?>(null)
    val passengerGetDefaultCard: StateFlow<CardListModel?> = _passengerGetDefaultCard

    /**
     * startInstructionlessPayment reads this value, and while it is still null that method returns
     * without paying.
     */
    val _riderGetDefaultCard =
        MutableStateFlow<CardListModel?>(null)
    val riderGetDefaultCard: StateFlow<CardListModel?> = _riderGetDefaultCard

    val _getWalletBalance =
        MutableStateFlow<WalletBalanceModel?>(null)
    val getWalletBalance = _getWalletBalance.asStateFlow()

    val _passengerDebts = MutableStateFlow<List<PayDebtAdapterEntity>?>(null)
    val passengerDebts = _passengerDebts.asStateFlow()

    /**
     * Holds 0f until rider debts load, or when the response has no total, so an instructionless
     * payment started earlier would use an amount of 0.
     */
    val _totalRiderDebtAmount = MutableStateFlow(0f)
    val totalRiderDebtAmount = _totalRiderDebtAmount.asStateFlow()

    val _riderDebts = MutableStateFlow<List<PayDebtAdapterEntity>?>(null)
    val riderDebts = _riderDebts.asStateFlow()

    val _passengerPayDebt = MutableStateFlow<Event<StatusModel>?>(null)
    val passengerPayDebt = _passengerPayDebt.asStateFlow()

    /**
     * All payment paths post to this one flow, including the instructionless start, so the screen
     * shows failures from one place.
     */
    private val _payDebtError = MutableStateFlow<Event<String>?>(null)
    val payDebtError = _payDebtError.asStateFlow()

    val _riderPayDebt = MutableStateFlow<Event<StatusModel>?>(null)
    val riderPayDebt = _riderPayDebt.asStateFlow()


    /**
     * Set only after orderNo is updated, so the OTP screen can read the order number when it
     * opens.
     */
    private val _navigateOtp = MutableStateFlow<Event<Unit>?>(null)
    val navigateOtp: StateFlow<Event<Unit>?> = _navigateOtp

    private val _navigateThreeD = MutableStateFlow<Event<Unit>?>(null)
    val navigateThreeD: StateFlow<Event<Unit>?> = _navigateThreeD

    /**
     * Each call launches its own coroutine, so the five requests run concurrently and may finish
     * in any order.
     */
    init {
        fetchDefaultPaymentDetailPassenger()
        fetchDefaultPaymentDetailRider()
        fetchWalletBalance()
        fetchPassengerDebts()
        fetchRiderDebts()
    }

    fun setOrderNo(orderNo: String) {
        _orderNo.value = orderNo
    }

    fun setSelectWallet(select: Boolean?) {
        _selectWallet.value = select
    }

    fun setSelectedDebtType(paymentType: DebtType?) {
        _selectedDebtType.value = paymentType
    }

    /**
     * Only the success branch is handled here; failures go to whatever collectFlow does with this
     * view model.
     */
    fun fetchDefaultPaymentDetailPassenger() {
        viewModelScope.launch {
            collectFlow(this@PayDebtVM,
                passengerGetDefaultCardUseCase(Unit),
                onSuccess = {
                    _passengerGetDefaultCard.value = it
                },
            )
        }
    }

    fun fetchDefaultPaymentDetailRider() {
        viewModelScope.launch {
            collectFlow(this@PayDebtVM,
                getDefaultCardRider(Unit),
                onSuccess = {
                    _riderGetDefaultCard.value = it
                },
            )
        }
    }

    private fun fetchWalletBalance() {
        viewModelScope.launch {
            collectFlow(this@PayDebtVM,
                getWalletBalanceUseCase(Unit),
                onSuccess = {
                    _getWalletBalance.value = it
                },
            )
        }
    }

    /**
     * If the response has no data or no fine list, the flow gets null rather than an empty list,
     * so the screen can tell a failed load from having no debts.
     */
    fun fetchPassengerDebts() {
        viewModelScope.launch {
            getDebtsUseCase(Unit).collectBaseFlow(
                onSuccess = {
                    _passengerDebts.value = it.data?.fineDetails?.map { fineDetail ->
                        fineDetail.toPayDebtAdapterEntity()
                    }
                })
        }
    }

    /**
     * The total is converted to Float; a total of 125.5, for example, becomes 125.5f, and a
     * missing total becomes 0f. The rider list follows the same null rule as the passenger list.
     */
    fun fetchRiderDebts() {
        viewModelScope.launch {
            getCustomerDebtsUseCase(Unit).collectBaseFlow(
                onSuccess = {
                    _totalRiderDebtAmount.value = it.data?.totalAmount?.toFloat() ?: 0f
                    _riderDebts.value = it.data?.debtList?.map { debt -> debt.toPayDebtAdapterEntity() }
                })
        }
    }

    /**
     * With no targets given, the event goes to all three default analytics targets.
     */
    fun trackEvent(
    eventName: EventTypesNew,
    eventProperties: Map<String, Any>? = null,
    targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
    trackEventsUseCase(
        targets = targets,
        event = eventName,
        params = eventProperties
    )
}

    /**
     * A null error message is replaced by a fixed fallback sentence, so the error flow never
     * carries null text.
     */
    fun postPassengerPayDebt(payDebtRequest: PayDebtRequest) {
        viewModelScope.launch {
            // A payment publishes its status and fetches both debt lists again (PassengerDebtCollector).
            collectPassengerDebts(
                passengerPayDebtUseCase(payDebtRequest),
                onLoading = null,
                isBackgroundReq = false,
                baseModel = this@PayDebtVM,
                onError = {
                    _payDebtError.value =
                        Event(it ?: "Bir hata oluştu, lütfen tekrar deneyin.")
                },
                onErrorDataTyped = null,
                vm = this@PayDebtVM,
            )
        }
    }

    /**
     * The error code sent by the server decides the branch: the one no-instruction code starts the
     * instructionless payment, and any other message is shown to the user.
     */
    fun postRiderPayDebt(payDebtRequest: PayDebtRequest) {
        viewModelScope.launch {
            // A payment publishes its status and fetches both debt lists again (PayDebtCollector).
            CollectDebtFlow(
                riderPayDebtUseCase(payDebtRequest),
                onLoading = null,
                isBackgroundReq = false,
                baseVm = this@PayDebtVM,
                onErrorDataTyped = null,
                payDebtVm = this@PayDebtVM,
                onError = { errorMessage ->
                    // Without a recurring payment instruction the debt is paid through the instructionless flow
                    if (errorMessage == "NO_RECURRING_PAYMENT_INSTRUCTION_FOUND") {
                        // This pays the whole rider debt total with the default card, not the
                        // amount in the original request.
                        startInstructionlessPayment()
                    } else {
                        // A null message becomes the literal "errorDefaultMessage", which differs
                        // from the passenger fallback text.
                        _payDebtError.value = Event(
                            errorMessage ?: "errorDefaultMessage",
                        )
                    }
                },
            ).invoke(this)
        }
    }

    /**
     * Unlike the rider path, no error code here starts a further payment flow; every message is
     * posted to the error flow.
     */
    fun payDebtWithNoInstruction(request: PayDebtWithNoInstructionRequest) {
        viewModelScope.launch {
            // A payment publishes its status and fetches both debt lists again (PayDebtWithNoInstructionCollector).
            collectPayDebtWithNoInstruction(
                payDebtWithNoInstructionUseCase(request),
                baseViewModel = this@PayDebtVM,
                onError = {
                    if (it == "NOT_SUFFICIENT_FUNDS") {
                        // The insufficient-funds code is posted exactly as received, so the screen
                        // can match on that string.
                        _payDebtError.value = Event("NOT_SUFFICIENT_FUNDS")
                    } else {
                        _payDebtError.value = Event(it ?: "errorDefaultMessage")
                    }
                },
                viewModel = this@PayDebtVM,
            )
        }
    }

    /**
     * The default card must already be loaded; if it is null, the method returns at once and posts
     * no loading state, error or navigation.
     */
    private fun startInstructionlessPayment() {
        val defaultCard = riderGetDefaultCard.value ?: return
        // The amount is read before launching, so debts that load later do not change this
        // payment.
        val totalDebtAmount = totalRiderDebtAmount.value

        viewModelScope.launch {
            // Raises the shared loading flag from BaseViewModel for the whole instructionless
            // start.
            _loadingState.value = true
            // Each callback ends a different way: OTP and 3-D Secure store the order number and
            // signal navigation, an error posts its message, and a token pays straight away.
            startInstructionlessPaymentUseCase(
                InstructionlessPaymentEntity(
                    defaultCard.martiCardId,
                    defaultCard.nameOnCard.orEmpty(),
                    totalDebtAmount,
                    providerType = PaymentProviderSelectionType.DEBT,
                    providerOwnerType = ProviderOwnerType.RIDER,
                ),
                onOtpRequired = { orderNo ->
                    setOrderNo(orderNo)
                    _navigateOtp.value = Event(Unit)
                },
                onThreeDSRequired = { orderNo ->
                    setOrderNo(orderNo)
                    _navigateThreeD.value = Event(Unit)
                },
                onError = { errorMessage ->
                    _payDebtError.value = Event(errorMessage)
                },
                // A token without a further step pays the debt with it at once.
                onTokenReceived = { token, orderNo ->
                    StartInstructionlessPaymentAction(this@PayDebtVM, defaultCard)(token, orderNo.orEmpty())
                },
            )
            // Clears the loading flag after the use-case call returns, whichever callback ran.
            _loadingState.value = false
        }
    }
}
