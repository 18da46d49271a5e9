package com.bridatix.menu.supermember.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MartiPassSubsListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeys
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.campaign.presentation.discountValueText
import com.bridatix.menu.supermember.domain.usecase.GetSuperMemberPackagesUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.SessionReplayFlow
import com.bridatix.monitoring.domain.usecase.StartMixpanelSessionReplayFlowUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.plus
import retrofit2.HttpException

@HiltViewModel
class SuperMemberVM @Inject constructor(
    private val superMemberUseCase: GetSuperMemberPackagesUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    private val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val preferencesManager: PreferencesManager,
    private val startMixpanelSessionReplayFlowUseCase: StartMixpanelSessionReplayFlowUseCase
): BaseViewModel() {
    private val _superMemberInfoFlow: MutableStateFlow<List<MartiSubsListModel>?> =
        MutableStateFlow(null)
    val superMemberInfoFlow = _superMemberInfoFlow.asStateFlow()

    private val _claimableCampaignFlow: MutableStateFlow<List<ClaimableCampaigns>?> =
        MutableStateFlow(null)
    val claimableCampaignFlow = _claimableCampaignFlow.asStateFlow()
    /**
     * Cached so that a later package load can decide on the placeholder without waiting for the
     * campaign flow.
     */
    private var hasClaimableCampaign: Boolean = false
    private var claimableCampaigns: List<ClaimableCampaigns>? = null


    /**
     * Stays false until a campaign request has finished, whether it succeeded or failed.
     */
    private val _isClaimableCampaignReady = MutableStateFlow(false)
    val isClaimableCampaignReady: StateFlow<Boolean> = _isClaimableCampaignReady.asStateFlow()    

    fun getSuperMemberInfo(request: LatLonRequest){
        superMemberUseCase.invoke(request)
            .onStart { _loadingState.value = true }
            .catch { e ->
            _loadingState.value = false
            // A known error constant is tried first. An unmapped HttpException becomes
            // "UNKNOWN_ERROR"; anything else passes its message, which may be null.
            val errorMessage = (e as? Exception)?.mapToErrorConstantOrNull() ?: when (e) {
                is HttpException -> "UNKNOWN_ERROR"
                else -> e.message
            }
            _errorState.value = errorMessage
        }.onCompletion {
            // Runs on success, failure and cancellation, so loading is cleared in every case.
            _loadingState.value = false
        }.onEach {
            try {
                if (it is BaseResponse && it.isSuccess == false) {
                    val backendMessage = it.message ?: "UNKNOWN_ERROR"
                    logBackendError(backendMessage, it.ep)
                }
                // A response of another type throws here and ends in the generic branch below with
                // its exception message.
                _superMemberInfoFlow.value = (it as MartiPassSubsListResponse).data?.list?.let {
                    appendClaimableCampaignItemIfNeeded(it)
                }
            } catch (e: Exception) {
                when (e) {
                    is TimeoutException -> {
                        _errorState.value = "TIME_OUT"
                    }
                    is ProtocolException -> {
                        _errorState.value = "TRY_AGAIN"
                    }
                    is EOFException -> {
                        _errorState.value = "ERROR_EOFE"
                    }
                    is HttpException -> {
                        if (e.code() == 502) {
                            _errorState.value = "UNKNOWN_ERROR"
                        } else if (e.code() in 500..599) {
                            _errorState.value = "UNKNOWN_ERROR"
                        } else if (e.code() in 400..499) {
                            _errorState.value = "UNKNOWN_ERROR"
                        } else {
                            _errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                    else -> { _errorState.value = e.message }
                }
            }
        }.launchIn(viewModelScope + Dispatchers.Main.immediate)
    }

    fun claimableCampaign() {
        // Reset so observers wait for this result. The success path and onError both set it back
        // to true and clear the blocking loader.
        _isClaimableCampaignReady.value = false
        _blockerLoadingState.value = true
        // On failure, drop any campaign state and the campaign placeholder item
        val onError: (String?) -> Unit = {
            hasClaimableCampaign = false
            claimableCampaigns = null
            _claimableCampaignFlow.value = emptyList()
            _superMemberInfoFlow.value = _superMemberInfoFlow.value?.filterNot { it.subscriptionId == -1 }
            _isClaimableCampaignReady.value = true
            _blockerLoadingState.value = false
        }
        claimableCampaignUseCase.invoke(Unit)
            .onStart { _loadingState.value = true }
            .catch { e ->
                _loadingState.value = false
                val errorMessage = (e as? Exception)?.mapToErrorConstantOrNull() ?: when (e) {
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> e.message
                }
                // An upstream failure reaches only onError and sets no error state, so the screen
                // just sees an empty campaign list.
                onError(errorMessage)
            }.onCompletion {
                _loadingState.value = false
            }.onEach {
                try {
                    if (it is BaseResponse && it.isSuccess == false) {
                        val backendMessage = it.message ?: "UNKNOWN_ERROR"
                        logBackendError(backendMessage, it.ep)
                        onError(backendMessage)
                    }

                    // Null data counts as no campaigns, which clears hasClaimableCampaign and
                    // removes the placeholder.
                    val campaigns = (it as ClaimableCampaignsResponse).data ?: emptyList()

                    // Details are fetched one campaign at a time inside onEach. A campaign with a
                    // blank path is kept unchanged. A failed or empty detail fetch still yields
                    // the campaign, localized from an empty list.
                    val detailedCampaigns = campaigns.map { campaign ->
                        if (campaign.detailFilePath.isBlank()) return@map campaign
                        val detailedData = try {
                            // Only the last path segment is passed, e.g. "a/b/detail.json" becomes
                            // "detail.json".
                            getRiderCampaignDetailUseCase.invoke(campaign.detailFilePath.substringAfterLast("/"))
                                .firstOrNull() ?: emptyList()
                        } catch (e: Exception) {
                            emptyList()
                        }

                        // The stored app language wins; the device locale's language code is the
                        // fallback.
                        val lang = preferencesManager.getLanguage() ?: Locale.getDefault().language
                        val localizedDetail = getLanguageSpecificDetail(detailedData, lang)

                        campaign.copy(
                            lang = localizedDetail.lang,
                            image = localizedDetail.image,
                            title = localizedDetail.title,
                            detail = localizedDetail.detail
                        )
                    }

                    _claimableCampaignFlow.value = detailedCampaigns
                    claimableCampaigns = detailedCampaigns
                    hasClaimableCampaign = detailedCampaigns.isNotEmpty()

                    // Re-applies the placeholder to packages already loaded. If packages have not
                    // arrived yet the value stays null, and getSuperMemberInfo adds the
                    // placeholder later from the cached flags, so either request may finish first.
                    _superMemberInfoFlow.value = _superMemberInfoFlow.value?.let {
                        appendClaimableCampaignItemIfNeeded(it)
                    }
                    _isClaimableCampaignReady.value = true
                    _blockerLoadingState.value = false
                } catch (e: Exception) {
                    when (e) {
                        is TimeoutException -> {
                            _errorState.value = "TIME_OUT"
                        }
                        is ProtocolException -> {
                            _errorState.value = "TRY_AGAIN"
                        }
                        is EOFException -> {
                            _errorState.value = "ERROR_EOFE"
                        }
                        is HttpException -> {
                            if (e.code() == 502) {
                                _errorState.value = "UNKNOWN_ERROR"
                            } else if (e.code() in 500..599) {
                                _errorState.value = "UNKNOWN_ERROR"
                            } else if (e.code() in 400..499) {
                                _errorState.value = "UNKNOWN_ERROR"
                            } else {
                                _errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                        else -> { onError(e.message) }
                    }
                }
            }
            .launchIn(viewModelScope + Dispatchers.Main.immediate)
    }

    /**
     * Sends to four targets by default; pass targets to narrow them.
     */
    fun trackEvent(eventName: EventTypesNew, eventProperties: Map<String, Any>? = null, targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE, EventTarget.DENGAGE)) {
        trackEventsUseCase.invoke(
            targets,
            eventName,
            eventProperties
        )
    }

    /**
     * False when no passenger config is stored.
     */
    fun isSuperMemberShareholderInfo(): Boolean = preferencesManager.getPassengerConfig()?.isSuperMemberShareholderInfoEnable ?: false

    /**
     * Any existing placeholder is removed before one is appended, so the list never holds more
     * than one item with subscriptionId -1, however often this runs. The placeholder appears only
     * when a campaign exists and shareholder info is enabled; otherwise it is stripped.
     */
    private fun appendClaimableCampaignItemIfNeeded(list: List<MartiSubsListModel>): List<MartiSubsListModel> {
        return if (hasClaimableCampaign && isSuperMemberShareholderInfo()) {
            // Only the first campaign's discount text feeds both the placeholder title and its
            // description.
            val claimableCampaignPopUpTitle = claimableCampaigns?.firstOrNull()?.discountValueText() ?: ""
            // Placeholder item (subscriptionId -1) advertising the claimable campaign
            list.filterNot { it.subscriptionId == -1 } + MartiSubsListModel(
                -1, null, false, false,
                PoKeys.withArgs("midasCampaignPopUpTitle", claimableCampaignPopUpTitle),
                null, null,
                listOf(PoKeys.withArgs("midasCampaignPopUpDesc", claimableCampaignPopUpTitle)),
                null, null, null, null, null, null, false, false, null, true, false, false, null, "", null
            )
        } else {
            list.filterNot { it.subscriptionId == -1 }
        }
    }

    fun startSubscriptionSessionReplay() {
        // No replay starts when the config or the percentage is missing.
        preferencesManager.getPassengerConfig()?.subscriptionFlowSessionReplayPercentage?.let {
            startMixpanelSessionReplayFlowUseCase.invoke(SessionReplayFlow.SUBSCRIPTION, it.toDouble())
        }
    }
}
