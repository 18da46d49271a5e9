/*
 * Loads rider campaigns, fetches a detail file for each one, then loads passenger campaigns near
 * the stored location and merges both into one sorted list that the UI observes. Control runs from
 * the rider flow's collect into a second coroutine for passengers, and that coroutine starts a
 * combine job which writes the list. Both loads share the base loading and error states, and
 * combinedCampaignsJob is replaced so that only one combine writes the list at a time.
 * setCurrentLocation must be called before the rider response arrives, or the passenger request is
 * sent with 0.0, 0.0.
 */
package com.bridatix.menu.campaign.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignFilterType
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignsUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CampaignVM @Inject constructor(
    private val getRiderCampaignsUseCase: GetRiderCampaignsUseCase,
    private val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val getPassengerCampaignsUseCase: GetPassengerCampaignsUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val campaignRedDotManager: CampaignRedDotManager
) : BaseViewModel() {

    /**
     * Replaced as a whole on each publish, already sorted; it stays empty until the first rider or
     * passenger result arrives.
     */
    private val _campaignAdapterModel = MutableStateFlow<List<CampaignAdapterModel>>(emptyList())
    val campaignAdapterModel: StateFlow<List<CampaignAdapterModel>> = _campaignAdapterModel

    /**
     * Only stored and exposed here; nothing in this class applies it to the campaign list.
     */
    private val _filterType = MutableStateFlow(CampaignFilterType.ALL)
    val filterType: StateFlow<CampaignFilterType> = _filterType
    /**
     * Null means unknown. It becomes false only when a failed passenger response carries
     * ID_NOT_VERIFIED, and nothing here sets it to true.
     */
    private val _isUserVerified: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isUserVerified: StateFlow<Boolean?> = _isUserVerified.asStateFlow()
    /**
     * The coroutine currently collecting the merged flow. It is cancelled before each replacement
     * so an older merge cannot overwrite a newer list.
     */
    private var combinedCampaignsJob: Job? = null


    fun getCampaignsWithDetails() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Declared outside the collect so onCompletion can see whether the passenger load is
            // still running.
            var passengerJob: Job? = null
            getRiderCampaignsUseCase(Unit)
                .onStart {
                    _loadingState.value = true
                }
                .catch {
                    _loadingState.value = false
                    // The base mapping is tried first. If it yields null, an HttpException becomes
                    // UNKNOWN_ERROR and any other throwable shows its own message.
                    val title = when (it) {
                        is Exception -> mapToErrorConstantOrNull(it)
                        else -> null
                    } ?: when (it) {
                        is HttpException -> "UNKNOWN_ERROR"
                        else -> it.message
                    }
                    _errorState.value = title
                }
                .onCompletion {
                    // Loading stays on while the passenger job runs, because that job's own
                    // onCompletion clears it.
                    if (passengerJob?.isActive != true) _loadingState.value = false
                }
                .collect { response ->
                    try {
                        // A failed response is only logged and then still processed. Its data may
                        // be null, which gives an empty list below.
                        if (response is BaseResponse && response.isSuccess == false) {
                            logBackendError(response.message ?: "UNKNOWN_ERROR", response.ep)
                        }

                        // Campaigns without a detail path are dropped, because the path's last
                        // segment is needed to fetch details; this is why the non-null assertion
                        // below holds.
                        val campaignListModel = (response.data ?: emptyList())
                            .filter { it.detailFilePath.isNullOrBlank().not() }

                        // The stored app language wins, and the device locale's language is the
                        // fallback.
                        val appLanguage = preferencesManager.getLanguage()
                            ?: Locale.getDefault().language

                        // Each flow is cold, so no detail is fetched until a combine collects it.
                        // Every new combine job runs all the detail fetches again.
                        val riderAdapterFlows = campaignListModel.map { campaign ->
                            flow {
                                // A failed or empty detail fetch gives an empty list, so the
                                // campaign still appears with an empty title and description and
                                // no image.
                                val details = try {
                                    // Only the file name is passed; for example "a/b/c.json"
                                    // becomes "c.json".
                                    getRiderCampaignDetailUseCase(
                                        campaign.detailFilePath!!.substringAfterLast("/")
                                    ).firstOrNull() ?: emptyList()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    emptyList()
                                }

                                val title = details.getLanguageSpecificDetail(appLanguage)?.title ?: ""
                                val desc = details.getLanguageSpecificDetail(appLanguage)?.detail ?: ""
                                val imageUrl = details.getLanguageSpecificDetail(appLanguage)?.image

                                emit(
                                    CampaignAdapterModel(
                                        id = campaign.campaignId.toString(),
                                        title = title,
                                        description = desc,
                                        imageUrl = imageUrl,
                                        startDate = campaign.startTime,
                                        endDate = campaign.endTime,
                                        type = CampaignSource.MARTI,
                                        claimStatus = campaign.claimStatus
                                            ?: ClaimStatusType.NOT_APPLICABLE,
                                        companyId = campaign.companyId,
                                        monthlyRemainingDays = campaign.monthlyRemainingDays,
                                        yearlyRemainingDays = campaign.yearlyRemainingDays,
                                        discountType = campaign.discountType,
                                        discountValue = campaign.discountValue
                                    )
                                )
                            }
                        }


                        // The location is read once, when the rider response arrives. If no
                        // location has been set yet, 0.0 is sent for both coordinates.
                        val lat = _currentLocation.value?.latitude ?: 0.0
                        val lon = _currentLocation.value?.longitude ?: 0.0

                        // Failed passenger responses go to this no-op handler and are not shown.
                        val onPassengerError: (String?) -> Unit = {}

                        // The passenger load runs in its own coroutine so the rider collect is not
                        // blocked. Each rider emission starts another one and reassigns
                        // passengerJob.
                        passengerJob = viewModelScope.launch(Dispatchers.Main.immediate) {
                            getPassengerCampaignsUseCase(
                                GetPassengerCampaignsRequest(
                                    lat = lat,
                                    lng = lon
                                )
                            )
                                .onStart {
                                    _loadingState.value = true
                                }
                                .catch {
                                    _loadingState.value = false
                                    // The same mapping as the rider catch: the base constant
                                    // first, then UNKNOWN_ERROR for HTTP errors, else the message.
                                    val title = when (it) {
                                        is Exception -> mapToErrorConstantOrNull(it)
                                        else -> null
                                    } ?: when (it) {
                                        is HttpException -> "UNKNOWN_ERROR"
                                        else -> it.message
                                    }
                                    _errorState.value = title
                                    // Rider campaigns are still published when the passenger request fails.
                                    if (riderAdapterFlows.isNotEmpty()) {
                                        // The old merge is cancelled first so it cannot overwrite
                                        // the rider-only list.
                                        combinedCampaignsJob?.cancel()
                                        // combine waits until every rider flow has emitted once,
                                        // so the list appears only after all detail fetches
                                        // finish.
                                        combinedCampaignsJob = combine(riderAdapterFlows) { riderArray ->
                                            riderArray.toList().sortedByCampaignOrder()
                                        }.onEach {
                                            _campaignAdapterModel.value = it
                                        }.launchIn(viewModelScope)
                                    }
                                }
                                .onCompletion {
                                    // This clears loading whether or not the rider flow is done.
                                    _loadingState.value = false
                                }
                                .collect { response ->
                                    try {
                                        // The failure is logged and passed to the no-op handler,
                                        // so it never reaches _errorState. The data is still
                                        // processed below.
                                        if (response is BaseResponse && response.isSuccess == false) {
                                            val message = response.message ?: "UNKNOWN_ERROR"
                                            logBackendError(message, response.ep)
                                            onPassengerError(message)
                                        }

                                        // Only this exact message on a failed response marks the
                                        // user as unverified; any other failure leaves the flag as
                                        // it is.
                                        if (response.isSuccess == false && response.message.equals(
                                                "ID_NOT_VERIFIED"
                                            )
                                        ) {
                                            _isUserVerified.value = false
                                        }

                                        val models = response.data ?: emptyList()
                                        // Fields that passenger campaigns lack get fixed defaults.
                                        // Claim status NOT_APPLICABLE means these items never get
                                        // the top sort rank.
                                        val adapterModels: List<CampaignAdapterModel> = models.map { model ->
                                            CampaignAdapterModel(
                                                id = model.campaignId,
                                                title = model.name,
                                                subtitle = model.subtitle,
                                                description = model.description,
                                                imageUrl = model.imageUrl,
                                                startDate = model.startDate,
                                                endDate = model.endDate,
                                                type = CampaignSource.fromDomainType(model.domainType),
                                                steps = model.steps,
                                                usageCount = model.usageCount,
                                                usagePeriodCount = model.usagePeriodCount,
                                                claimStatus = ClaimStatusType.NOT_APPLICABLE,
                                                companyId = 0,
                                                monthlyRemainingDays = 0,
                                                yearlyRemainingDays = 0,
                                                discountType = "",
                                                discountValue = 0,
                                                remainingDays = model.expireDetail?.days
                                            )
                                        }

                                        // With no rider campaigns the passenger list is published
                                        // directly, and any earlier merge is cancelled so it
                                        // cannot replace it.
                                        if (riderAdapterFlows.isEmpty()) {
                                            combinedCampaignsJob?.cancel()
                                            _campaignAdapterModel.value = adapterModels.sortedByCampaignOrder()
                                        } else {
                                            val allCampaignsFlow =
                                                combine(riderAdapterFlows) { riderArray ->
                                                    val allCampaigns =
                                                        riderArray.toList() + adapterModels
                                                    allCampaigns.sortedByCampaignOrder()
                                                }

                                            combinedCampaignsJob?.cancel()
                                            combinedCampaignsJob = allCampaignsFlow.onEach {
                                                _campaignAdapterModel.value = it
                                            }.launchIn(viewModelScope)
                                        }

                                    } catch (e: Exception) {
                                        // With the no-op handler, unclassified errors in passenger
                                        // processing stay silent. Timeout, protocol, EOF and HTTP
                                        // errors still set _errorState.
                                        handleCampaignError(e, onPassengerError)
                                    }
                                }
                        }

                    } catch (e: Exception) {
                        // This runs without a handler, so any error in rider processing, including
                        // a generic one, reaches _errorState.
                        handleCampaignError(e)
                    }
                }
        }
    }

    /**
     * Known transport exceptions map to fixed error constants. Any other exception goes to onError
     * when one is given, otherwise its message becomes the error state, which may be null.
     */
    private fun handleCampaignError(e: Exception, onError: ((String?) -> Unit)? = null) {
        when (e) {
            is TimeoutException -> _errorState.value = "TIME_OUT"
            is ProtocolException -> _errorState.value = "TRY_AGAIN"
            is EOFException -> _errorState.value = "ERROR_EOFE"
            is HttpException -> _errorState.value = "UNKNOWN_ERROR"
            else -> {
                if (onError != null) {
                    onError(e.message)
                } else {
                    _errorState.value = e.message
                }
            }
        }
    }

    fun markCampaignsSeen() {
        viewModelScope.launch {
            // This runs in viewModelScope, so it is dropped if the ViewModel is cleared first.
            campaignRedDotManager.markCampaignsSeen()
        }
    }

    /**
     * Items with a claim status sort first (0), TAG items second (1) and the rest last (2).
     * sortedBy is stable, so [MARTI not applicable, TAG, MARTI claimed] becomes [MARTI claimed,
     * TAG, MARTI not applicable].
     */
    private fun List<CampaignAdapterModel>.sortedByCampaignOrder(): List<CampaignAdapterModel> {

        return sortedBy { item ->
            when {
                item.claimStatus != ClaimStatusType.NOT_APPLICABLE -> 0

                item.type == CampaignSource.TAG -> 1

                else -> 2
            }
        }
    }

    fun updateFilterType(type: CampaignFilterType) {
        // Only the exposed value changes; no reload is triggered.
        _filterType.value = type
    }

    fun isCampaignListFeaturedEnabled(): Boolean {
        // The stored JSON is read and parsed on every call, with no caching.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)

        // A missing or blank value, or the literal string "null", counts as no config.
        val config = if (!json.isNullOrBlank() && json != "null") {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // Malformed JSON is treated like a missing config, so the feature reports
                // disabled.
                null
            }
        } else null

        // The flag is enabled only when a parsed config explicitly sets it to true.
        return config?.campaignListFeaturedEnabled ?: false
    }

    /**
     * This is read only at the moment the rider response arrives; later updates do not refresh the
     * passenger request.
     */
    private val _currentLocation = MutableStateFlow<LatLng?>(null)
    fun setCurrentLocation(latLng: LatLng) {
        _currentLocation.value = latLng
    }

    /**
     * By default the event goes to three targets; callers can pass a narrower list.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE
        )
    ) {
        trackEventsUseCase(
            targets = targets, event = eventName, params = eventProperties
        )
    }

}
