package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.main.domain.model.MainPageCampaignUiState
import com.bridatix.main.domain.model.MainPageCampaignVariant
import com.bridatix.main.domain.usecase.CampaignUseCase
import com.bridatix.main.domain.usecase.ListAvailablesUseCase
import com.bridatix.main.domain.usecase.PassengerGetDebtsUseCase
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class MainVM(
    private val listAvailablesUseCase: ListAvailablesUseCase,
    private val riderCampaignUseCase: CampaignUseCase,
    private val passengerCampaignUseCase: GetPassengerCampaignsUseCase,
    private val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val passengerGetDebtsUseCase: PassengerGetDebtsUseCase,
    private val getCustomerDebtsUseCase: GetCustomerDebtsUseCase,
    val preferencesManager: PreferencesManager,
    private val mainPageCampaignManager: MainPageCampaignManager,
) : BaseViewModel() {

    /**
     * Both flags only ever move to true, after a success or an error.
     */
    private val _campaignLoadDone = MutableStateFlow(false)
    private val _debtLoadDone = MutableStateFlow(false)
    private val _getDebt = MutableStateFlow(0f)

    fun getDebts() {
        viewModelScope.launch {
            // Only Rider entries count, and an unparsable or missing totalUnpaidDebt adds 0.0. The
            // lambda never returns null, so mapNotNull drops nothing.
            val riderDebtFlow =
                getCustomerDebtsUseCase(Unit)
                    .mapNotNull { debts ->
                        debts.filterIsInstance<Rider>()
                            .sumOf { it.debtDetails?.totalUnpaidDebt?.toDoubleOrNull() ?: 0.0 }
                            .toFloat()
                    }
            val passengerDebtFlow =
                passengerGetDebtsUseCase(Unit)
                    .mapNotNull { it.totalDebt?.toFloaty() ?: 0f }

            // Emits only after both rider and passenger debt flows have produced a value. For
            // example, a rider debt of 10.5 and a passenger debt of 2.25 give 12.75.
            combine(
                riderDebtFlow,
                passengerDebtFlow,
            ) { riderDebt, passengerDebt ->
                roundToTwoDecimals(riderDebt + passengerDebt)
            }.collectBaseFlow(
                { debt ->
                    _getDebt.value = debt
                    // The done flag is set on success and on error, so anyone waiting on it is
                    // released either way; on error the debt reads 0.
                    _debtLoadDone.value = true
                },
                isLoading = false,
                errorFunction = {
                    _debtLoadDone.value = true
                    _getDebt.value = 0f
                },
            )
        }
    }

    private val _mainPageCampaignUiState = MutableStateFlow(MainPageCampaignUiState())

    private val _listAvailables = MutableStateFlow<List<ListAvailablesModel>>(emptyList())
    /**
     * Exposed read-only so only this class writes the list.
     */
    private val listAvailablesFlow = _listAvailables.asStateFlow()

    private val _campaignListFlow = MutableStateFlow<List<CampaignAdapterModel>>(emptyList())
    private val campaignListFlow = _campaignListFlow.asStateFlow()

    private var currentLoc: LatLng? = null

    private var landingCampaignAnalytics = LandingCampaignAnalytics()

    fun getListAvailablesFlow(): StateFlow<List<ListAvailablesModel>> = listAvailablesFlow
    fun getCampaignListFlow(): StateFlow<List<CampaignAdapterModel>> = campaignListFlow

    private fun List<CampaignAdapterModel>.sortedByCampaignOrder(): List<CampaignAdapterModel> =
        sortedBy { it.campaignSource }

    fun getCampaignsWithDetails() {
        riderCampaignUseCase(Unit).collectBaseFlow(
            { campaigns ->
                val riderCampaigns = campaigns.orEmpty()
                updateMidasCampaignAnalytics(riderCampaigns)
                // The error path below proceeds with an empty rider list, so passenger analytics
                // and the campaign done flag are still produced.
                loadPassengerCampaignsAndMerge(riderCampaigns)
            },
            isLoading = false,
            errorFunction = {
                updateMidasCampaignAnalytics(emptyList())
                loadPassengerCampaignsAndMerge(emptyList())
            },
        )
    }

    private fun updatePassengerCampaignAnalytics(passengerCampaigns: List<PassengerCampaignModel>) {
        // Flags are true when at least one passenger campaign maps to TAG or COURIER. Badges are
        // refreshed from the same list.
        val hasTagCampaign = passengerCampaigns.any {
            CampaignSource.fromDomainType(it.domainType) == CampaignSource.TAG
        }
        val hasCourierCampaign = passengerCampaigns.any {
            CampaignSource.fromDomainType(it.domainType) == CampaignSource.COURIER
        }
        landingCampaignAnalytics = landingCampaignAnalytics.copy(hasTagCampaign, hasCourierCampaign)
        applyPassengerCampaignBadges(passengerCampaigns)
    }

    private fun applyPassengerCampaignBadges(passengerCampaigns: List<PassengerCampaignModel>) {
        val variant = MainPageCampaignVariant.fromRemoteConfig(getMainPageCampaignVariant())
        // When the variant has no badge, the UI state is left as it was, so earlier badges are not
        // cleared.
        if (!variant.hasBadge) {
            return
        }
        val (tagBadge, courierBadge) = mainPageCampaignManager.resolveBadges(
            variant = variant,
            campaigns = passengerCampaigns,
        )
        val currentUiState = _mainPageCampaignUiState.value ?: MainPageCampaignUiState()
        _mainPageCampaignUiState.value =
            currentUiState.copy(tagBadgeState = tagBadge, courierBadgeState = courierBadge)
    }

    private fun updateMidasCampaignAnalytics(riderCampaigns: List<CampaignListModel>) {
        // First campaign with a meaningful claim status decides the analytics value
        val claimStatus = riderCampaigns.firstOrNull {
            // A null status and NOT_APPLICABLE are both skipped. An empty list, or one with no
            // other status, yields NOT_APPLICABLE.
            it.claimStatus != null && it.claimStatus != ClaimStatusType.NOT_APPLICABLE
        }?.claimStatus ?: ClaimStatusType.NOT_APPLICABLE
        landingCampaignAnalytics = landingCampaignAnalytics.copy(claimStatus = claimStatus)
    }

    fun listAvailable(listAvailablesRequest: ListAvailablesRequest) {
        val riderFlowTad = listAvailablesUseCase(listAvailablesRequest)
        // Unlike the campaign and debt loads, this one shows loading. Errors are only logged, and
        // the previous list stays in place.
        riderFlowTad.collectBaseFlow(
            {
                _listAvailables.value = it.orEmpty()
            },
            isLoading = true,
            errorFunction = { message ->
                Timber.tag("listAvailable").d("Error: $message")
            },
        )
    }

    private fun loadPassengerCampaignsAndMerge(riderCampaigns: List<CampaignListModel>) {
        val flows =
            riderCampaigns.map { campaign ->
                flow {
                    val details =
                        try {
                            // A null detailFilePath throws here and is caught below, so the
                            // campaign is still listed with empty title and description rather
                            // than dropped. Only the last path segment is sent, e.g. "x/y/z.json"
                            // gives "z.json".
                            val detailFileName = campaign.detailFilePath!!.substringAfterLast("/")
                            getRiderCampaignDetailUseCase(detailFileName).firstOrNull().orEmpty()
                        } catch (e: Exception) {
                            emptyList()
                        }
                    // The stored language wins; the device locale is used only when none is
                    // stored.
                    val lang =
                        preferencesManager.getLanguage() ?: Locale
                            .getDefault()
                            .language
                    val d = details.getLanguageSpecificDetail(lang)
                    emit(
                        CampaignAdapterModel(
                            id = campaign.campaignId.toString(),
                            title = d.title.orEmpty(),
                            description = d.detail.orEmpty(),
                            image = d.image,
                            startTime = campaign.startTime,
                            endTime = campaign.endTime,
                            campaignSource = CampaignSource.MARTI,
                            claimStatus = campaign.claimStatus ?: ClaimStatusType.NOT_APPLICABLE,
                            companyId = campaign.companyId,
                            monthlyRemainingDays = campaign.monthlyRemainingDays,
                            yearlyRemainingDays = campaign.yearlyRemainingDays,
                            discountType = campaign.discountType,
                            monetaryDiscount = campaign.discountValue,
                        ),
                    )
                }
            }
        passengerCampaignUseCase(
            GetPassengerCampaignsRequest(
                latitude = currentLoc?.latitude ?: 0.0,
                longitude = currentLoc?.longitude ?: 0.0,
            ),
        ).collectBaseFlow(
            { passengerCampaigns ->
                updatePassengerCampaignAnalytics(passengerCampaigns.orEmpty())
                // combine over an empty list of flows never emits, so the no-rider-campaign case
                // sets the list and the done flag directly; otherwise the flag would stay false.
                if (flows.isEmpty()) {
                    _campaignListFlow.value = emptyList()
                    _campaignLoadDone.value = true
                } else {
                    // combine waits for every per-campaign detail flow, so the list appears only
                    // once all details are loaded. All entries here are MARTI, and sortedBy is
                    // stable, so rider order is kept.
                    combine(flows) { campaigns -> campaigns.toList().sortedByCampaignOrder() }
                        .onEach { campaigns ->
                            _campaignListFlow.value = campaigns
                            _campaignLoadDone.value = true
                        }
                        .launchIn(viewModelScope)
                }
            },
            isLoading = false,
            errorFunction = {
                updatePassengerCampaignAnalytics(emptyList())
                if (flows.isEmpty()) {
                    _campaignListFlow.value = emptyList()
                    _campaignLoadDone.value = true
                } else {
                    combine(flows) { campaigns -> campaigns.toList().sortedByCampaignOrder() }
                        .onEach { campaigns ->
                            _campaignListFlow.value = campaigns
                            _campaignLoadDone.value = true
                        }
                        .launchIn(viewModelScope)
                }
            },
        )
    }
}
