/*
 * Backs a payment screen. Each fetch or action launches a coroutine in viewModelScope and writes
 * its outcome into a MutableStateFlow that observers read. On construction it starts loading the
 * default payment method and, if no phone number is held, passes itself to PaymentFullNumberLoader
 * to fill _fullNumber. Card listing and card linking both write _masterpassResult, so observers
 * see whichever result was written last. A successful card list also starts enabling recurring
 * payments for those cards, and the debt total sums the latest values of two use cases.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.collectFlow
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.formatPhoneNumber
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.DeleteCardUseCase
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.PassengerGetDebtsUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.GetPaymentMethodsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class PaymentVM @Inject constructor(
    private val getMasterpassCardsUseCase: GetMasterpassCardsUseCase,
    private val enableRecurringPaymentsUseCase: EnableRecurringPaymentsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    val dataStoreManager: DataStoreManager,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    private val passengerGetDebtsUseCase: PassengerGetDebtsUseCase,
private val getCustomerDebtsUseCase : GetCustomerDebtsUseCase
) : BaseViewModel() {

    val _fullNumber = MutableStateFlow<String?>(null)
    private val _masterpassResult = MutableStateFlow<Event<MasterpassResult?>?>(null)
    val masterpassResult: StateFlow<Event<MasterpassResult?>?> = _masterpassResult.asStateFlow()
    val deleteCardName = MutableStateFlow<String?>(null)
    private val _masterpassDeleteCardResult = MutableStateFlow<Event<MasterpassResult?>?>(null)
    val masterpassDeleteCardResult: StateFlow<Event<MasterpassResult?>?> =
        _masterpassDeleteCardResult.asStateFlow()
    val _getDefaultPaymentMethod = MutableStateFlow<PaymentMethodsModel?>(null)
    val getDefaultPaymentMethod: StateFlow<PaymentMethodsModel?> = _getDefaultPaymentMethod
    val _getWalletBalance = MutableStateFlow<WalletBalanceModel?>(null)
    val getWalletBalance: StateFlow<WalletBalanceModel?> = _getWalletBalance.asStateFlow()

    val _getDebt = MutableStateFlow<Float?>(null)
    val getDebt: StateFlow<Float?> = _getDebt.asStateFlow()

    init {
        fetchDefaultPaymentDetail()
        viewModelScope.launch {
            // Load the stored phone number only when none is known yet
            if (_fullNumber.value == null) {
                PaymentFullNumberLoader(this@PaymentVM).load()
            }
        }
    }

    /**
     * Every result, success or failure, is wrapped in an Event and published before branching.
     * Only a CardList success goes on to enable recurring payments, and a null card list is passed
     * as empty. forceRefresh defaults to true and goes straight to the use case.
     */
    fun fetchCards(forceRefresh: Boolean = true) {
        viewModelScope.launch {
            getMasterpassCardsUseCase(forceRefresh).run {
                _masterpassResult.value = Event(this)
                when (this) {
                    is MasterpassResult.Success.CardList -> {
                        enableRecurringPayments(this.cards.orEmpty())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The delete outcome goes to its own flow, apart from _masterpassResult, so a delete does not
     * replace the card-list result that observers hold.
     */
    fun deleteCard(cardName: String) {
        viewModelScope.launch {
            deleteCardUseCase(cardName).run {
                _masterpassDeleteCardResult.value = Event(this)
            }
        }
    }

    /**
     * The use case gets viewModelScope and returns a job. join suspends only this wrapper
     * coroutine until that job finishes, and fetchCards does not wait on this launch.
     */
    private fun enableRecurringPayments(cardList: List<CardListModel>) {
        viewModelScope.launch {
            enableRecurringPaymentsUseCase(viewModelScope, cardList).join()
        }
    }

    /**
     * Each value the payment-methods flow delivers through collectFlow overwrites
     * _getDefaultPaymentMethod. It also runs once from init.
     */
    fun fetchDefaultPaymentDetail() {
        viewModelScope.launch {
            collectFlow(this@PaymentVM, getPaymentMethodsUseCase(Unit)) {
                _getDefaultPaymentMethod.value = it
            }
        }
    }

    /**
     * formatPhoneNumber runs on every read of the raw value; the formatted text is not stored.
     */
    val fullNumber: String
        // This is an empty string until a stored number has been loaded.
        get() = _fullNumber.value?.let { formatPhoneNumber(it) }.orEmpty()

    /**
     * This is not called from init, so getWalletBalance stays null until this runs and its flow
     * emits.
     */
    fun fetchWalletBalance() {
        viewModelScope.launch {
            collectFlow(this@PaymentVM, getWalletBalanceUseCase(Unit)) {
                _getWalletBalance.value = it
            }
        }
    }

    /**
     * This writes the same _masterpassResult as fetchCards, so a link result replaces any card
     * list shown there.
     */
    fun linkCardToClient(){
        viewModelScope.launch {
            linkCardToClientUseCase().run {
                _masterpassResult.value = Event(this)
            }
        }
    }

    /**
     * mapNotNull drops emissions whose data or amount is null. combine emits only after both flows
     * have produced a value, then again whenever either one changes, using the latest value from
     * each. For example, a customer totalAmount of 12.5 and a passenger amount of 3.0 give 15.5.
     */
    fun getDebts() {
        viewModelScope.launch {
            val customerDebts = getCustomerDebtsUseCase(Unit)
                .mapNotNull { it.data?.totalAmount?.toFloat() }

            val passengerDebts = passengerGetDebtsUseCase(Unit)
                .mapNotNull { it.data?.amount }

            // Total debt is the sum of customer and passenger debts
            val totalDebt = combine(customerDebts, passengerDebts) { customerDebt, passengerDebt ->
                customerDebt + passengerDebt
            }

            totalDebt.collectBaseFlow(false) {
                _getDebt.value = it
            }
        }
    }
}
