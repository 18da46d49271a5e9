package com.bridatix.main.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CheckRulesModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.main.domain.usecase.CheckRulesUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainVM(
    private val dataStoreManager: DataStoreManager,
    private val checkRulesUseCase: CheckRulesUseCase,
    private val transferPreCheckUseCase: TransferPreCheckUseCase,
    val preferencesManager: PreferencesManager,
    private val sessionScopedEventManager: SessionScopedEventManager,
    private val sharedPrefManager: SharedPrefManager,
) : BaseViewModel() {
    private var landingPageAddressListEventSent = false

    private val _checkRulesFlow = MutableStateFlow<Event<CheckRulesModel>?>(null)
    val checkRulesFlow: StateFlow<Event<CheckRulesModel>?> = _checkRulesFlow.asStateFlow()
    private val _checkRulesFlowError = MutableStateFlow<Event<String>?>(null)
    val checkRulesFlowError: StateFlow<Event<String>?> = _checkRulesFlowError.asStateFlow()

    val transferPreCheckErrorState = MutableStateFlow<Event<String>?>(null)

    private val _lastReviewedTripId = MutableStateFlow<Int?>(null)
    val lastReviewedTripId: StateFlow<Int?> = _lastReviewedTripId.asStateFlow()

    /**
     * Resets both result and error to null, so a later collector sees neither a previous outcome
     * nor a previous error.
     */
    fun clearCheckRulesState() {
        _checkRulesFlow.value = null
        _checkRulesFlowError.value = null
    }

    fun checkRules(
        type: BusinessType = BusinessType.TAG,
        latLonModel: LatLonModel,
    ) {
        collectFlow(
            flow = checkRulesUseCase(latLonModel),
            onLoading = { _blockerLoadingState.value = it },
            onError = { msg ->
                _checkRulesFlowError.value = Event(msg ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
            },
        ) {
            // The use case result is tagged with the caller's business type, which is TAG unless
            // one is passed.
            _checkRulesFlow.value = Event(it.copy(businessType = type))
        }
    }

    fun transferPreCheck(addresses: List<MyAddressesModel>) {
        // The first address is taken as home and the last as work. A single address fills both
        // slots, and an empty list sends all four values as null.
        val homeAddress = addresses.firstOrNull()
        val workAddress = addresses.lastOrNull()
        val homeLatLon = homeAddress?.location?.toLatLonModelOrNull()
        val homePlaceId = homeAddress?.placeId
        val workLatLon = workAddress?.location?.toLatLonModelOrNull()
        val workPlaceId = workAddress?.placeId

        collectBaseFlow(
            flow = transferPreCheckUseCase(
                TransferPreCheckRequest(
                    homeLatLon,
                    homePlaceId,
                    workLatLon,
                    workPlaceId,
                ),
            ),
            onError = {
                transferPreCheckErrorState.value = Event(it)
            },
        ) {
            _transferPreCheckState.tryEmit(true)
        }
    }

    /**
     * Returns null when either coordinate is missing, so a half-filled location is never sent as a
     * point.
     */
    private fun MyLocation.toLatLonModelOrNull(): LatLonModel? {
        val lat = latitude ?: return null
        val lon = longitude ?: return null
        return LatLonModel(lat, lon)
    }

    fun saveLastReviewedTripId(tripId: Int) {
        viewModelScope.launch {
            dataStoreManager.saveLastReviewedTripId(tripId)
            // The in-memory id changes only after the save call returns.
            _lastReviewedTripId.value = tripId
        }
    }

    // Distinct JVM name, as the lastReviewedTripId property already owns getLastReviewedTripId().
    @JvmName("getLastReviewedTripId_2")
    fun getLastReviewedTripId() {
        viewModelScope.launch {
            val savedId = dataStoreManager.getLastReviewedTripId()
            _lastReviewedTripId.value = savedId
        }
    }

    fun bookingStatus(): Int? = passengerInfoFlow.value?.bookingStatus

    fun passengerIsSearchAgain(): Boolean = passengerInfoFlow.value?.isSearchingAgain == true
    fun tripStatus(): Int? = passengerInfoFlow.value?.tripStatus
    /**
     * COURIER if either the passenger info or the booking info marks a package; otherwise,
     * including when both are null, TAG.
     */
    fun businessType() =
        if (passengerInfoFlow.value?.isPackage == true ||
            bookingInfoResponse.value?.isPackage == true
        ) {
            BusinessType.COURIER
        } else {
            BusinessType.TAG
        }

    fun isToros(): Boolean = passengerInfoFlow.value?.isToros == true
    fun isTransfer(): Boolean = passengerInfoFlow.value?.hasTransfer == true

    fun sendLandingPageEventIfNeeded() {
        viewModelScope.launch {
            if (preferencesManager.isLandingPageViewed()) {
                return@launch
            }
            // The viewed flag is stored before any event is sent, so the landing events go out at
            // most once per stored flag, and a failure after this point does not cause a resend.
            preferencesManager.saveLandingPageViewed(true)
            val properties =
                mapOf(
                    PropertyName.IS_TOROS.toString() to isToros(),
                    PropertyName.HOME_BANNER_VISIBLE_ENABLED.toString() to
                        isHomeBannerVisibilityLayoutEnabled(),
                    PropertyName.MAIN_PAGE_CAMPAIGN_VARIANT.toString() to
                        getMainPageCampaignVariant(),
                    PropertyName.TAG_MAIN_HAS_CAMPAIGN.toString() to
                        landingCampaignAnalytics.tagHasCampaign,
                    PropertyName.COURIER_MAIN_HAS_CAMPAIGN.toString() to
                        landingCampaignAnalytics.courierHasCampaign,
                    PropertyName.MIDAS_CAMPAIGN_STATUS.toString() to
                        (landingCampaignAnalytics.midasCampaignStatus.label ?: ""),
                )
            sessionScopedEventManager.sendSessionStartedEvent(properties)
            // The landing event carries every session property plus the transfer flag; the
            // session-started event above gets only the shared set.
            val landingPageEventProperties =
                properties +
                    mapOf(
                        PropertyName.IS_TRANSFER_ENABLE.toString() to isTransferDomainButtonVisible(),
                    )
            trackEvent(
                EventTypesNew.LANDING_PAGE_VIEWED,
                landingPageEventProperties,
            )
        }
    }

    fun sendLandingPageAddressListViewedEvent(shortcutList: List<ShortcutAddressModel>) {
        // This flag lives only in this instance, so the address-list event is sent once per view
        // model, not once per install.
        if (landingPageAddressListEventSent) return
        landingPageAddressListEventSent = true

        // Anything other than RECENT counts as saved. For example, [HOME, WORK, RECENT] gives 2
        // saved and 1 past.
        val savedAddressCount = shortcutList.count {
            it.addressType != AddressType.RECENT
        }
        val pastAddressCount = shortcutList.count {
            it.addressType == AddressType.RECENT
        }

        trackEvent(
            EventTypesNew.LANDING_PAGE_ADDRESS_LIST_VIEWED,
            mapOf(
                PropertyName.SAVED_ADDRESS_COUNT.toString() to savedAddressCount,
                PropertyName.PAST_ADDRESS_COUNT.toString() to pastAddressCount,
            ),
        )
    }

    // Reads the cached remote config JSON; a missing or unparsable value counts as disabled.
    fun isHomeBannerVisibilityLayoutEnabled(): Boolean {
        val remoteConfigJson =
            sharedPrefManager.context
                .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
                .getString("remoteConfig", null)
        val remoteConfig =
            remoteConfigJson
                ?.takeIf { it.isNotBlank() && it != "null" }
                ?.let { json ->
                    try {
                        Gson().fromJson(json, RemoteConfigEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
        return remoteConfig?.homeBannerVisibilityLayoutEnabled == true
    }

    /**
     * No ride state yet counts as no active ride and no reservation.
     */
    fun isRideActive() = customerHasRideStateFlow.value?.hasRide == true
    fun isRideReservation() = customerHasRideStateFlow.value?.hasReservation == true
}
