/*
 * ViewModel for the super member package detail screen: it keeps the user's choices (wallet,
 * auto-renew, terms checkbox), loads package info, the default card, stored agreement URLs and
 * claimable campaigns, and runs the subscription purchase. Each result goes into a private or
 * underscore-prefixed MutableStateFlow and is exposed read-only; one-shot signals and error codes
 * are wrapped in Event. A purchase starts with subscribeMartiPass, whose error code picks a
 * navigation signal, a dialog signal or a plain error. startInstructionlessPayment does nothing
 * until getDefaultCard has put a value into defaultCardInfo, so the card must be loaded first.
 */
package com.bridatix.menu.supermember.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AutoRenewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartiPassSubscribeRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartipassSubsWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModelResponse
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.supermember.domain.usecase.ChangeSubscriptionAutoRenewUseCase
import com.bridatix.menu.supermember.domain.usecase.GetDefaultCardUseCase
import com.bridatix.menu.supermember.domain.usecase.GetSuperMemberPackagesUseCase
import com.bridatix.menu.supermember.domain.usecase.MartiPassSubscribeWithNoInstructionUseCase
import com.bridatix.menu.supermember.domain.usecase.SubscribeMartiPassUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Three constructor dependencies (startInstructionlessPaymentUseCase, preferencesManager,
 * getRiderCampaignDetailUseCase) are public properties; the rest are private to this class.
 */
class SuperMemberPackageDetailVM @Inject constructor(
    private val changeSubscriptionAutoRenewUseCase: ChangeSubscriptionAutoRenewUseCase,
    private val subscribeMartiPassUseCase: SubscribeMartiPassUseCase,
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
    private val superMemberUseCase: GetSuperMemberPackagesUseCase,
    val startInstructionlessPaymentUseCase: StartInstructionlessPaymentUseCase,
    private val martiPassSubscribeWithNoInstructionUseCase: MartiPassSubscribeWithNoInstructionUseCase,
    val preferencesManager: PreferencesManager,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase
) : BaseViewModel() {

    /**
     * Null means the user has not chosen yet; setSelectWallet, setAutoRenew and setCheckBoxTerms
     * may also reset these to null.
     */
    private val _selectWallet = MutableStateFlow<Boolean?>(null)
    val selectWallet = _selectWallet.asStateFlow()

    private val _autoRenew = MutableStateFlow<Boolean?>(null)
    val autoRenew = _autoRenew.asStateFlow()

    private val _checkBoxTerms = MutableStateFlow<Boolean?>(null)
    val checkBoxTerms = _checkBoxTerms.asStateFlow()

    /**
     * Starts as an empty string and is written by the private setOrderNo; the backing flow is
     * public, so outside code can write it too.
     */
    val _orderNo = MutableStateFlow("")
    val orderNo = _orderNo.asStateFlow()

    //region updateSubscription
    val _subscriptionAutoRenewFlow = MutableStateFlow<BaseResponse?>(null)
    val subscriptionAutoRenewFlow = _subscriptionAutoRenewFlow.asStateFlow()

    /**
     * Both subscribeMartiPass and subscribeMartiPassWithNoInstruction write their success response
     * here, so an observer sees one stream for either purchase path.
     */
    val _subscribeMartiPassFlow = MutableStateFlow<GiftPackageSubscribeResponse?>(null)
    val subscribeMartiPassFlow = _subscribeMartiPassFlow.asStateFlow()

    /**
     * Receives error codes from both purchase paths; a null code from either path becomes
     * "errorDefaultMessage".
     */
    private val _subscribeMartiPassError = MutableStateFlow<Event<String>?>(null)
    val subscribeMartiPassError = _subscribeMartiPassError.asStateFlow()

    val _subscribeNoInstructionMartiPassError = MutableStateFlow<Event<String>?>(null)
    val subscribeNoInstructionMartiPassError =
        _subscribeNoInstructionMartiPassError.asStateFlow()

    /**
     * Set to Event(true) only when subscribeMartiPass fails with
     * NO_RECURRING_PAYMENT_INSTRUCTION_FOUND.
     */
    private val _navigateToInstructionlessPayment = MutableStateFlow<Event<Boolean>?>(null)
    val navigateToInstructionlessPayment = _navigateToInstructionlessPayment.asStateFlow()

    /**
     * Set to Event(true) only when subscribeMartiPass fails with CUSTOMER_HAS_SUBSCRIPTION_ERROR.
     */
    private val _showCustomerHasSubscriptionDialog = MutableStateFlow<Event<Boolean>?>(null)
    val showCustomerHasSubscriptionDialog = _showCustomerHasSubscriptionDialog.asStateFlow()

    private val _defaultCardError = MutableStateFlow<Event<String>?>(null)
    val defaultCardError = _defaultCardError.asStateFlow()

    /**
     * Set to true only by subscribeMartiPass; it is cleared by each of that method's error
     * branches, by the error of the no-instruction purchase, and by either outcome of
     * getSuperMemberInfo.
     */
    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val _navigateOtp = MutableStateFlow<Event<Unit>?>(null)
    val navigateOtp: StateFlow<Event<Unit>?> = _navigateOtp

    val _navigateThreeD = MutableStateFlow<Event<Unit>?>(null)
    val navigateThreeD: StateFlow<Event<Unit>?> = _navigateThreeD

    /**
     * Null until getDefaultCard succeeds; startInstructionlessPayment returns early while it is
     * null.
     */
    val _defaultCardInfo = MutableStateFlow<Event<CardListModel>?>(null)
    val defaultCardInfo: StateFlow<Event<CardListModel>?> = _defaultCardInfo.asStateFlow()

    val _superMemberInfoFlow = MutableStateFlow<MartiSubsListModelResponse?>(null)
    val superMemberInfoFlow = _superMemberInfoFlow.asStateFlow()

    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements = _agreements.asStateFlow()

    val _claimableCampaignFlow = MutableStateFlow<List<ClaimableCampaigns>?>(null)
    val claimableCampaignFlow = _claimableCampaignFlow.asStateFlow()

    //endregion

    fun setSelectWallet(select: Boolean?) {
        _selectWallet.value = select
    }

    fun setAutoRenew(select: Boolean?) {
        _autoRenew.value = select
    }

    fun setCheckBoxTerms(select: Boolean?) {
        _checkBoxTerms.value = select
    }

    private fun setOrderNo(orderNo: String) {
        _orderNo.value = orderNo
    }

    /**
     * Only success is handled here: the response is stored in subscriptionAutoRenewFlow, and
     * failures leave that flow unchanged.
     */
    fun changeSubscriptionAutoRenew(request: AutoRenewRequest) {
        viewModelScope.launch {
            changeSubscriptionAutoRenewUseCase(request).collectBaseFlow(
                onSuccess = { result ->
                    _subscriptionAutoRenewFlow.value = result
                },
            )
        }
    }

    fun subscribeMartiPass(request: MartiPassSubscribeRequest) {
        _isLoading.value = true
        // The error code is matched exactly, so each known code reaches its own signal. Any other
        // code, or null, falls to the else branch. Every branch turns loading off.
        subscribeMartiPassUseCase(request).collectFlow(
            onSuccess = { response ->
                _subscribeMartiPassFlow.value = response
            },
            onError = { messageCode ->
                when (messageCode) {
                    "NO_RECURRING_PAYMENT_INSTRUCTION_FOUND" -> {
                        _navigateToInstructionlessPayment.value = Event(true)
                        _isLoading.value = false
                    }

                    "CUSTOMER_HAS_SUBSCRIPTION_ERROR" -> {
                        _showCustomerHasSubscriptionDialog.value = Event(true)
                        _isLoading.value = false
                    }

                    else -> {
                        // A null code is stored as Event("errorDefaultMessage"); any other
                        // unmatched code is passed on unchanged.
                        _subscribeMartiPassError.value = Event(messageCode ?: "errorDefaultMessage")
                        _isLoading.value = false
                    }
                }
            },
        )
    }

    /**
     * Uses the same success and error flows as subscribeMartiPass but does not branch on the code:
     * every error, null included, goes to subscribeMartiPassError.
     */
    fun subscribeMartiPassWithNoInstruction(request: MartipassSubsWithNoInstructionRequest) {
        viewModelScope.launch {
            martiPassSubscribeWithNoInstructionUseCase(request).collectFlow(
                onSuccess = { response ->
                    _subscribeMartiPassFlow.value = response
                },
                onError = { messageCode ->
                    _subscribeMartiPassError.value =
                        Event(messageCode ?: "errorDefaultMessage")
                    _isLoading.value = false
                },
            )
        }
    }

    /**
     * The coordinates and flags are passed through unchanged, with false as the second argument
     * and this ViewModel as the first.
     */
    fun startInstructionlessPayment(
        subscriptionId: Int,
        isClaimed: Boolean,
        autoRenew: Boolean,
        amount: Float,
        latitude: Double,
        longitude: Double,
        isPartialPayment: Boolean
    ) {
        // Returns without launching anything and without changing any state when no default card
        // has been loaded.
        val safeDefaultCard = defaultCardInfo.value ?: return
        viewModelScope.launch {
            startInstructionlessPaymentRequest(
                this@SuperMemberPackageDetailVM,
                false,
                safeDefaultCard,
                amount,
                subscriptionId,
                isClaimed,
                autoRenew,
                latitude,
                longitude,
                isPartialPayment
            )
        }
    }

    /**
     * A successful but null card is replaced by an empty CardListModel(), so defaultCardInfo
     * becomes non-null on any success and startInstructionlessPayment will then proceed, even with
     * the empty card.
     */
    fun getDefaultCard() {
        viewModelScope.launch {
            getDefaultCardUseCase(Unit).collectFlow(
                onSuccess = { card: CardListModel? ->
                    _defaultCardInfo.value = Event(card ?: CardListModel())
                },
                onError = { messageCode ->
                    _defaultCardError.value = Event(messageCode ?: "errorDefaultMessage")
                },
            )
        }
    }

    /** True while the pre-information and distance sales agreement is among those to sign. */
    var isAgreementList = false

    /** The coordinates of the last package info request; the Masterpass token result reuses them. */
    var lastLatitude = 0.0
    var lastLongitude = 0.0

    /**
     * The coordinates are saved before the request is made, so they reflect the latest request
     * even if that request fails.
     */
    fun getSuperMemberInfo(request: LatLonRequest) {
        lastLatitude = request.latitude
        lastLongitude = request.longitude
        superMemberUseCase(request).collectFlow(
            onSuccess = { response ->
                _superMemberInfoFlow.value = response
                _isLoading.value = false
            },
            onError = { _isLoading.value = false },
        )
    }

    /**
     * By default the event is sent to four targets; pass a shorter list to reach only some of
     * them.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        ),
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    /**
     * The URLs are read from preferences inside a coroutine, so agreements stays null, and
     * getAgreement returns null, until that read completes.
     */
    fun getAgreements() {
        viewModelScope.launch {
            _agreements.value = preferencesManager.getAgreementUrls()
        }
    }

    /**
     * Returns the first result whose id equals agreementType.value; for example, with results
     * whose ids are 3 and 5 and a type whose value is 5, the second result is returned. It returns
     * null if nothing matches or agreements is not loaded.
     */
    fun getAgreement(agreementType: AgreementType): AgreementsResult? =
        agreements.value?.result?.firstOrNull { it.id == agreementType.value }

    /**
     * Both callbacks are empty, so neither success nor failure of the signing changes any state
     * here.
     */
    fun signAgreements(req: AgreementsSignRequest) {
        signAgreementUseCase(req).collectBaseFlow(
            onError = {
            },
            onSuccess = {},
        )
    }

    /**
     * Only success is handled; result.data, which may be null, replaces the current campaign list.
     */
    fun claimableCampaign() {
        claimableCampaignUseCase(Unit).collectBaseFlow(
            onSuccess = { result ->
                _claimableCampaignFlow.value = result.data
            })
    }

    /**
     * Returns false when the passenger config is missing or its popup flag is null.
     */
    fun isSuperMemberShareholderPopup(): Boolean {
        return preferencesManager.getPassengerConfig()?.isSuperMemberShareholderPopupEnable
            ?: false
    }
}
