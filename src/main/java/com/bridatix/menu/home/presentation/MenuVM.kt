/*
 * Backs the app's side menu by loading profile, debt, notification, photo, operator and
 * update-banner state and exposing each result as a StateFlow for the screen to observe. Passenger
 * and rider configs are read once from PreferencesManager at construction and feed the synchronous
 * menu getters. Each loader starts its own coroutine in viewModelScope, and getDebts only does
 * anything once getUserProfile has filled userProfile with a profile whose tcknValid is true.
 * checkOperatorStatus and setBlockerLoading share the blocker-loading state from BaseViewModel.
 */
package com.bridatix.menu.home.presentation

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.base.viewmodel.collectFlow
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfilePhotoDataModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.drivepreferences.data.BookingPreferencesConfigParser
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager
import com.bridatix.menu.home.domain.usecase.GetNotificationCountUseCase
import com.bridatix.menu.home.domain.usecase.GetOperatorStatusUseCase
import com.bridatix.menu.home.domain.usecase.GetPassengerDebtUseCase
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.GetProfilePhotoUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.update.UpdateChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class MenuVM @Inject constructor(
    private val getPassengerDebtUseCase: GetPassengerDebtUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getNotificationCountUseCase: GetNotificationCountUseCase,
    private val getOperatorStatusUseCase: GetOperatorStatusUseCase,
    private val getProfilePhotoUseCase: GetProfilePhotoUseCase,
    private val dataStoreManager: DataStoreManager,
    val glideProvider: GlideProvider,
    private val getCustomerDebtsUseCase: GetCustomerDebtsUseCase,
    private val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val updateChecker: UpdateChecker,
    campaignRedDotManager: CampaignRedDotManager,
) : BaseViewModel() {

    /**
     * Passed straight through from CampaignRedDotManager, so the menu sees the same count that
     * manager holds.
     */
    val newCampaignCount = campaignRedDotManager.newCampaignCount

    /**
     * These config snapshots must be declared before the init block, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)
    private val _riderConfig = MutableStateFlow<RiderConfigModel?>(null)

    /**
     * Configs are read once here, so the menu getters below keep these values for this instance's
     * lifetime.
     */
    init {
        if (_passengerConfig.value == null)
            _passengerConfig.value = preferencesManager.getPassengerConfig()

        if (_riderConfig.value == null)
            _riderConfig.value = preferencesManager.getRiderConfig()
    }

    /**
     * Stays null until the first combined debt sum arrives, and stays null for good if getDebts
     * skips the request.
     */
    val _totalDebt = MutableStateFlow<Float?>(null)
    val totalDebt: StateFlow<Float?> = _totalDebt

    val _userProfile = MutableStateFlow<ProfileModel?>(null)
    val userProfile: StateFlow<ProfileModel?> = _userProfile

    private val _passengerInfo = MutableStateFlow<PassengerInfoModel?>(null)
    val passengerInfo: StateFlow<PassengerInfoModel?> = _passengerInfo

    val _notificationCount = MutableStateFlow(0)
    val notificationCount: StateFlow<Int> = _notificationCount

    val _getProfilePhoto = MutableStateFlow<Event<ProfilePhotoDataModel?>?>(null)
    val getProfilePhoto: StateFlow<Event<ProfilePhotoDataModel?>?> = _getProfilePhoto.asStateFlow()

    private val _showUpdateBanner = MutableStateFlow<Boolean?>(null)
    /**
     * Written only by checkForUpdate, and only when the passenger config enables the update
     * banner.
     */
    var latestVersionCode: Int? = null
        private set

    val _operatorStatus = MutableStateFlow<Event<Boolean?>?>(null)
    val operatorStatus: StateFlow<Event<Boolean?>?> = _operatorStatus.asStateFlow()

    /**
     * Requires userProfile to be loaded first: with no profile, or with tcknValid false or null,
     * no request is made.
     */
    fun getDebts() {
        if (userProfile.value?.tcknValid == true) {
            viewModelScope.launch {
                // combine emits only after both sources have produced a value, and mapNotNull
                // drops responses without data; for example, a customer total of 12.5 and a
                // passenger amount of 3.0 emit 15.5.
                combine(
                    getCustomerDebtsUseCase.invoke(Unit).mapNotNull { it.data?.totalAmount?.toFloat() },
                    getPassengerDebtUseCase.invoke(Unit).mapNotNull { it.data?.amount }
                ) { customerDebt, passengerDebt ->
                    customerDebt + passengerDebt
                }.collectBaseFlow(
                    isBackgroundRequest = true,
                ) {
                    _totalDebt.value = it
                }
            }
        }
    }

    fun getUserProfile() {
        viewModelScope.launch {
            // Every profile the use case emits replaces the previous one, and that in turn decides
            // whether a later getDebts call runs.
            collectFlow(this@MenuVM, getUserProfileUseCase.invoke(Unit), isBackgroundReq = true) {
                _userProfile.value = it
            }
        }
    }

    fun getPassengerInfo() {
        viewModelScope.launch {
            // Reads the cached passenger info from the data store once per call rather than
            // observing it.
            _passengerInfo.value = dataStoreManager.getPassengerInfo()
        }
    }

    fun getNotificationCount() {
        viewModelScope.launch {
            collectFlow(this@MenuVM, getNotificationCountUseCase.invoke(Unit), isBackgroundReq = true) {
                _notificationCount.value = it
            }
        }
    }

    fun getProfilePhoto() {
        viewModelScope.launch {
            collectFlow(this@MenuVM, getProfilePhotoUseCase.invoke(Unit), isBackgroundReq = true) {
                // Each emission gets a fresh Event wrapper, so a repeated photo still counts as a
                // new value in the StateFlow.
                _getProfilePhoto.value = Event(it)
            }
        }
    }

    /**
     * A missing token comes back as an empty string rather than null.
     */
    suspend fun getToken() = dataStoreManager.getToken().orEmpty()

    val passengerReservationMenuConfig: Boolean? get() = _passengerConfig.value?.showPassengerReservationsMenu

    val passengerTransfersMenuConfig: Boolean? get() = _passengerConfig.value?.showTransferDomain

    /**
     * A missing config or a missing flag both count as disabled.
     */
    fun isTrustedContactsEnabled(): Boolean = _passengerConfig.value?.trustedContactsEnable ?: false

    fun hasBookingPreferences(): Boolean {
        // Mode 0 opens the file as private to the app; the JSON is parsed on each call, not
        // cached.
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", 0)
        val json = sharedPref.getString("remoteConfig", null)
        val remoteConfig: RemoteConfigEntity? =
            if (!json.isNullOrBlank() && json != "null") {
                try {
                    Gson().fromJson(json, RemoteConfigEntity::class.java)
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }
        val prefs = remoteConfig?.bookingPreferences
        return BookingPreferencesConfigParser.hasAnyActivePreferences(prefs)
    }

    val driverAppLink: String? get() = _passengerConfig.value?.driverAppLink

    fun isAnyChatbotActive(): Boolean = _passengerConfig.value?.isAnyChatbotActive ?: false

    /**
     * Returns -1f when there is no rider config or no android version in it.
     */
    fun getAppVersion(): Float = _riderConfig.value?.androidVersion ?: (-1f)

    val showUpdateBanner: StateFlow<Boolean?> get() = _showUpdateBanner

    fun checkForUpdate() {
        viewModelScope.launch {
            // Reset to null first so observers can tell that a check is still in progress from a
            // finished true or false.
            _showUpdateBanner.value = null
            // A null flag is handled like false, so no version check runs unless the config turns
            // it on.
            if (_passengerConfig.value?.showUpdateBanner != true) {
                _showUpdateBanner.value = false
                return@launch
            }
            val result = updateChecker.check()
            // The version code is set before the banner flag, so an observer that reacts to true
            // already sees it.
            latestVersionCode = result.availableVersionCode
            _showUpdateBanner.value = result.isUpdateAvailable
        }
    }

    fun setBlockerLoading(isLoading: Boolean) {
         _blockerLoadingState.value = isLoading
    }

    val internalDriver: Boolean
        get() = _passengerConfig.value?.useInternalDriver ?: false

    fun checkOperatorStatus() {
        // The blocker shows until a result arrives and is cleared on both the error and the
        // success path.
        _blockerLoadingState.value = true
        getOperatorStatusUseCase.invoke(Unit).collectFlow(
            onError = {
                _blockerLoadingState.value = false
                _operatorStatus.value = Event(false)
            }) {
            _blockerLoadingState.value = false
            // A success without a status becomes an Event holding null, while an error becomes
            // Event(false).
            _operatorStatus.value = Event(it?.status)
        }
    }

    /**
     * By default each event goes to all four analytics targets; pass a shorter list to limit where
     * it is sent.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    fun isSupportCenterActiveForPassenger(): Boolean {
        return true
    }
}
