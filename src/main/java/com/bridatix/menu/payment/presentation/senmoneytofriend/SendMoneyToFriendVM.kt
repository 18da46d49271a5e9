/*
 * Backs a screen for sending money to a friend. It fetches country codes, the rider's default
 * card, the wallet balance, transfer amounts and the stored agreement URLs, and it holds the
 * user's picks for payment type, amount option, country and card. Each fetch collects a use-case
 * flow and writes the result into a private MutableStateFlow, which the UI reads through a
 * read-only StateFlow. Errors from loading the default card go to the shared `_errorState`, while
 * errors from sending money go to a dedicated flow. `getAgreement` can only find a match after
 * `getAgreements` has filled `agreements`.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.base.viewmodel.collectFlow
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SendMoneyRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AmountOption
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.usecase.CountryCodeUseCase
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
import com.bridatix.menu.payment.domain.usecase.GetTransferAmountsUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.menu.payment.domain.usecase.SendMoneyToFriendUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor dependency, and `permissionManager` is public so the screen can
 * use it directly.
 */
@HiltViewModel
class SendMoneyToFriendVM @Inject constructor(
    private val paymentCountryCodeUseCase: CountryCodeUseCase,
    private val getDefaultCardRider: RiderGetDefaultCardUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val getTransferAmountsUseCase: GetTransferAmountsUseCase,
    private val sendMoneyToFriendUseCase: SendMoneyToFriendUseCase,
    val permissionManager: PermissionManager,
    private val glideProvider: GlideProvider,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager,
    private val signAgreementUseCase: SignAgreementUseCase,
) : BaseViewModel() {


    /**
     * The card the user picked. There is no setter method, so callers assign to this flow
     * directly.
     */
    var selectedCard: MutableStateFlow<CardListModel?> = MutableStateFlow(null)

    private val _agreements: MutableStateFlow<AgreementsAndCheckModel?> = MutableStateFlow(null)
    val agreements: StateFlow<AgreementsAndCheckModel?> = _agreements.asStateFlow()

    private val _selectedPaymentType = MutableStateFlow<PaymentTypes?>(null)
    val selectedPaymentType: StateFlow<PaymentTypes?> = _selectedPaymentType.asStateFlow()

    private val _selectedAmountOption = MutableStateFlow<AmountOption?>(null)
    val selectedAmountOption: StateFlow<AmountOption?> = _selectedAmountOption.asStateFlow()

    /**
     * Stays null until `getCountryCode` delivers, so a null value means the list has not loaded
     * yet, which is different from an empty list.
     */
    val _countryCodeList = MutableStateFlow<List<CountryModel>?>(null)
    val countryCodeList: StateFlow<List<CountryModel>?> = _countryCodeList.asStateFlow()

    private val _selectedCountry = MutableStateFlow<CountryModel?>(null)
    val selectedCountry: StateFlow<CountryModel?> = _selectedCountry.asStateFlow()

    /**
     * Holds the rider's default card. It stays null when no card was found or the fetch failed.
     */
    val _getDefaultPaymentDetailRider = MutableStateFlow<CardListModel?>(null)
    val getDefaultPaymentDetailRider: StateFlow<CardListModel?> =
        _getDefaultPaymentDetailRider

    /**
     * The balance is wrapped in `Event`, and a null result from the use case never replaces the
     * last value.
     */
    val _getWalletBalance = MutableStateFlow<Event<WalletBalanceModel>?>(null)
    val getWalletBalance: StateFlow<Event<WalletBalanceModel>?> = _getWalletBalance.asStateFlow()

    val _getTransferAmounts = MutableStateFlow<TransferAmountsModel?>(null)
    val getTransferAmounts: StateFlow<TransferAmountsModel?> = _getTransferAmounts.asStateFlow()

    val _sendMoneyToFriend = MutableStateFlow<StatusModel?>(null)
    val sendMoneyToFriend: StateFlow<StatusModel?> = _sendMoneyToFriend.asStateFlow()

    /**
     * Send failures are kept apart from `_errorState` so the screen can show them in its own way.
     */
    private val _errorMessageSendMoneyToFriend: MutableStateFlow<Event<String>?> =
        MutableStateFlow(null)
    val errorMessageSendMoneyToFriend: StateFlow<Event<String>?> =
        _errorMessageSendMoneyToFriend.asStateFlow()

    fun setSelectedPaymentType(paymentType: PaymentTypes?) {
        _selectedPaymentType.value = paymentType
    }

    fun setSelectedAmountOption(option: AmountOption?) {
        _selectedAmountOption.value = option
    }

    /**
     * Collection is started through `collectBaseFlow` rather than an explicit
     * `viewModelScope.launch`.
     */
    fun getCountryCode() {
        paymentCountryCodeUseCase.invoke(Unit).collectBaseFlow {
            _countryCodeList.value = it
        }
    }

    fun setSelectedCountry(country: CountryModel) {
        _selectedCountry.value = country
    }

    fun fetchDefaultPaymentDetailRider() {
        viewModelScope.launch {
            collectFlow(this@SendMoneyToFriendVM, getDefaultCardRider.invoke(Unit), onError = { exMsg ->
                if (!exMsg.equals("NO_CC_FOUND")) {
                    _errorState.value = exMsg
                }
            }) {
                _getDefaultPaymentDetailRider.value = it
            }
        }
    }

    fun fetchWalletBalance() {
        viewModelScope.launch {
            collectFlow(this@SendMoneyToFriendVM, getWalletBalanceUseCase.invoke(Unit)) {
                // `return@collectFlow` leaves the lambda when the use case emits null, which keeps
                // the previous balance event in place.
                _getWalletBalance.value = Event(it ?: return@collectFlow)
            }
        }
    }

    fun getTransferAmounts() {
        viewModelScope.launch {
            collectFlow(this@SendMoneyToFriendVM, getTransferAmountsUseCase.invoke(Unit)) {
                _getTransferAmounts.value = it
            }
        }
    }

    fun sendMoneyToFriend(request: SendMoneyRequest) {
        viewModelScope.launch {
            collectFlow(this@SendMoneyToFriendVM, sendMoneyToFriendUseCase.invoke(request), onError = {
                _errorMessageSendMoneyToFriend.value = Event(it ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
            }) {
                _sendMoneyToFriend.value = it
            }
        }
    }

    /**
     * With no `targets` argument, the event goes to the three listed targets. Pass a shorter list
     * to send it to fewer.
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
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    fun loadCountryFlag(flagUrl: String, imageView: AppCompatImageView) {
        // Fit-centre is set on the injected provider before the flag URL is loaded. The view is
        // passed in for each call, so the ViewModel keeps no reference to it.
        glideProvider.setFitCenter()
        glideProvider.load(flagUrl, imageView)
    }

    fun getAgreements() {
        viewModelScope.launch {
           // The preference read runs in `viewModelScope`, so it is cancelled together with the
           // ViewModel.
           _agreements.value = preferencesManager.getAgreementUrls()
        }
    }

    /**
     * Returns the first agreement whose id equals the type's value. For example, if the results
     * have ids A and B and the type's value is B, it returns B's entry. Entries with a null id are
     * skipped, so a null type value never matches them. The result is null if `getAgreements` has
     * not finished or nothing matches.
     */
    fun getAgreement(agreementType: AgreementType): AgreementsResult? =
        agreements.value?.result?.find { it.id != null && it.id == agreementType.value }

    /**
     * The success callback is empty and nothing is stored, so callers get no result signal from
     * this ViewModel.
     */
    fun signAgreements(req: AgreementsSignRequest) {
        signAgreementUseCase.invoke(req).collectBaseFlow(onSuccess = {
                // No need
            }
        )
    }
}
