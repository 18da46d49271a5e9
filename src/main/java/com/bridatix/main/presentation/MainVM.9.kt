package com.bridatix.main.presentation

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderCampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserPropertyUseCase
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.tag_reservation.ReservationReminderUseCase
import com.bridatix.transfer.domain.usecase.TransferReminderUseCase
import com.bridatix.trip.domain.MotionlessTracker
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MainVM(
    private val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val firebaseSetUserPropertyUseCase: FirebaseSetUserPropertyUseCase,
    private val checkReservationReminderUseCase: ReservationReminderUseCase,
    private val checkTransferReminderUseCase: TransferReminderUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    private val motionlessTracker: MotionlessTracker,
) : BaseViewModel() {

    private data class LandingCampaignAnalytics(
        val tagHasCampaign: Boolean = false,
        val courierHasCampaign: Boolean = false,
        val midasCampaignStatus: ClaimStatusType = ClaimStatusType.NOT_APPLICABLE,
    )

    val showMotionlessPopup: SharedFlow<Unit> = motionlessTracker.showPopup

    fun getMainPageCampaignVariant(): Int {
        val remoteConfigPref = sharedPrefManager.getContext().getSharedPreferences(
            "remoteConfigPref",
            Context.MODE_PRIVATE,
        )
        val remoteConfigJson = remoteConfigPref.getString("remoteConfig", null)
        // A stored literal "null" string counts as no config, just like an absent or blank one. A
        // parse failure also falls back, so the result defaults to 6.
        val remoteConfigEntity = if (remoteConfigJson.isNullOrBlank() || remoteConfigJson == "null") {
            null
        } else {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return remoteConfigEntity?.mainPageCampaignVariant ?: 6
    }

    fun getShortcutAddress(latLonModel: LatLonModel) {
        sendRequest({
            emit(latLonModel)
        }, handler = { response ->
            getEvent(MainEvent.GetShortCutResponse(data = response))
        })
    }

    fun passengerInfo() {
        sendRequest({
            emit(Unit)
        }, handler = { response ->
            getEvent(MainEvent.GetPassengerInfoResponse(model = response))
        })
    }

    fun customerHasRide() {
        sendRequest({
            emit(Unit)
        }, handler = { response ->
            getEvent(MainEvent.GetCustomerRideResponse(model = response))
        })
    }

    /**
     * Uses only the first emission. The short id is the last path segment, e.g. "campaigns/x/abc"
     * gives "abc". Any failure gives null instead of propagating.
     */
    private suspend fun fetchCampaignDetail(detailFilePath: String): RiderCampaignDetailModel? {
        val shortId = detailFilePath.substringAfterLast("/")
        // A saved app language wins over the device locale.
        val langCode = preferencesManager.getLanguage() ?: Locale.getDefault().language
        return try {
            getRiderCampaignDetailUseCase(shortId)
                .firstOrNull()
                ?.getLanguageSpecificDetail(langCode)
        } catch (e: Exception) {
            null
        }
    }

    fun setUserPropertiesFirebase(properties: Map<String, Any?>? = null) {
        firebaseSetUserPropertyUseCase(properties)
    }

    // Clears the buffered ETA logs
    suspend fun clearBookingEtaState() {
        preferencesManager.clearEtaLogsBuffer()
    }

    fun checkReservationReminders() {
        // Reservation reminders are checked only when the passenger config enables the
        // reserve-later button. Failures are not shown to the user.
        if (!reserveButtonConfig()) return
        collectBaseFlow(checkReservationReminderUseCase(Unit), showErrorDialog = false) { response ->
            getEvent(MainEvent.ReservationReminderResponse(data = response))
        }
    }

    fun checkTransferReminders() {
        // Skipped only when both the reserve button and the transfer domain are off, so either one
        // alone is enough to check.
        if (!reserveButtonConfig() && !showTransferDomain()) return
        collectBaseFlow(
            checkTransferReminderUseCase(Unit),
            showErrorDialog = true,
            onError = { _ -> }
        ) { response ->
            getEvent(MainEvent.TransferReminderResponse(data = response))
        }
    }

    fun reserveButtonConfig(): Boolean {
        val passengerConfig = preferencesManager.getPassengerConfig()
        // A missing passenger config counts as disabled.
        return passengerConfig?.showReserveLaterButton ?: false
    }

    fun saveUserFirstName(name: String) {
        dataStoreProcess {
            preferencesManager.saveFirstName(userFirstName = name)
        }
    }

    fun getUnhandledTagOnboarding() = sharedPrefManager.getUnhandledTagOnboarding()

    fun clearUnhandledTagOnboarding() {
        sharedPrefManager.saveUnhandledTagOnboarding(false)
    }

    fun tagOnboardingEnabledRemoteConfig(): Boolean {
        val sharedPref: SharedPreferences = sharedPrefManager.getContext().getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = sharedPref.getString("remoteConfig", null)
        // Same cached remote config as the campaign variant. A missing, blank, "null" or
        // unparsable config disables tag onboarding.
        val remoteConfigEntity = if (json.isNullOrBlank() || json == "null") {
            null
        } else {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return remoteConfigEntity?.tagOnboardingEnabled ?: false
    }

    fun getForceTouchAddresses() {
        collectBaseFlow(
            getAddressesUseCase(Unit),
            showErrorDialog = false,
            onError = { _ ->
                viewModelScope.launch { forceTouchAddressDetails() }
            }
        ) { response ->
            getEvent(MainEvent.ForceTouchAddressesResponse(data = response))
        }
    }

    /**
     * Either argument may be null and is passed as is to the widget update.
     */
    fun triggerWidgetData(infoData: PassengerInfoData? = null, mmData: CustomerHasRideData? = null) {
        viewModelScope.launch { triggerWidgetUpdateUseCase.execute(infoData, mmData) }
    }

    /**
     * Reads the tracker's current state instead of waiting for showMotionlessPopup to emit.
     */
    fun shouldShowMotionlessPopupImmediately(): Boolean =
        motionlessTracker.state.value is MotionlessTracker.State.Triggered

    fun onPassengerLocationUpdate(latLng: LatLng) = motionlessTracker.onLocationUpdate(latLng)

    fun onMotionlessPopupClosed() {
        // The tracker is updated first, then the close is logged.
        motionlessTracker.onPopupClosed()
        trackEvent(EventTypesNew.MOTIONLESS_POPUP_CLOSED)
    }

    fun onMotionlessCallCenter() {
        // The tracker is updated first, then the call-center click is logged.
        motionlessTracker.onCallCenterClicked()
        trackEvent(EventTypesNew.MOTIONLESS_POPUP_CALL_CENTER)
    }

}
