package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetDriverMarkerRoutesRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase
import com.bridatix.main.domain.usecase.GetLastCompletedTripUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.notification.NotificationEventBus
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.trip.domain.MotionlessTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * View model of the main screen: current location handling, trusted contacts,
 * driver marker polling, the main-load flags and the last completed trip lookup.
 */
internal class MainVM(
    private val getLastCompletedTripUseCase: GetLastCompletedTripUseCase,
    val preferencesManager: PreferencesManager,
    internal val permissionManager: PermissionManager,
    val notificationEventBus: NotificationEventBus,
    val adjustRepository: AdjustRepository,
    private val getTrustedContactsUseCase: GetTrustedContactsUseCase,
    val motionlessTracker: MotionlessTracker,
    private val getDriverMarkerUseCase: GetDriverMarkerUseCase,
) : BaseViewModel() {
    var currentLoc: LatLng? = null
    var currentLocation: MutableSharedFlow<LatLng> = MutableSharedFlow()
    var selectedDateType: SelectedDateType = SelectedDateType.NOW
    val tripLocationUpdate: StateFlow<Event<TripLocationUpdateModel>> = notificationEventBus.tripLocationUpdate
    val permissionRequest: SharedFlow<PermissionRequestType> = permissionManager.permissionRequest
    val navigateToRiderGraph: SharedFlow<Unit> = notificationEventBus.navigateToRiderGraph
    val showPermissionDeniedToast: SharedFlow<String> = permissionManager.showPermissionDeniedToast

    private val _forceTouchAddressesFlow = MutableSharedFlow<List<MyAddressesModel>>()
    val forceTouchAddressesFlow: SharedFlow<List<MyAddressesModel>> = _forceTouchAddressesFlow.asSharedFlow()

    fun fetchAndCacheTrustedContacts() {
        val config = preferencesManager.getPassengerConfig()
        // A missing config counts as disabled, as does a null flag.
        if (config?.trustedContactsEnable != true) return

        // Both callbacks are empty, so results and errors are ignored here.
        getTrustedContactsUseCase(Unit).collectFlow({ }, { })
    }

    fun executeWithLocation(timeoutMs: Long = 2000L, action: (LatLng) -> Unit) {
        currentLoc?.let { loc ->
            action(loc)
            return
        }
        // A cached location runs the action at once on the caller's thread. Otherwise the wait
        // runs in a coroutine, and the blocker loading flag covers it until the action has run.
        viewModelScope.launch {
            _blockerLoadingState.value = true
            try {
                // Waits for the next location emission; falls back to (0, 0) on timeout
                val location =
                    withTimeout(timeoutMs) { currentLocation.first() }
                // Only a real emission is cached. Later calls then skip the wait until currentLoc
                // is replaced.
                currentLoc = location
                action(location)
            } catch (_: TimeoutCancellationException) {
                // The (0, 0) fallback is not cached, so the next call waits for a location again.
                // Exceptions other than the timeout are not caught here and still reach the
                // finally block.
                val fallback = LatLng(0.0, 0.0)
                action(fallback)
            } finally {
                // Cleared on every exit path, including timeout, so the blocker cannot stay on.
                _blockerLoadingState.value = false
            }
        }
    }

    fun checkLocationPermission() {
        _locationPermissionDenied.value = Event(true)
    }

    var domainCount: Int = 0
        private set
    private val _verificationStatus = MutableStateFlow(ProfileVerificationStatus.NOT_STARTED)
    val verificationStatus: StateFlow<ProfileVerificationStatus> = _verificationStatus.asStateFlow()

    private val _isVerificationBottomSheetShowed = MutableStateFlow(false)
    val isVerificationBottomSheetShowed: StateFlow<Boolean> =
        _isVerificationBottomSheetShowed.asStateFlow()

    private val _locationPermissionDenied = MutableStateFlow<Event<Boolean>>(Event(false))
    val locationPermissionDeniedStateFlow: StateFlow<Event<Boolean>> =
        _locationPermissionDenied.asStateFlow()

    private val _customerHasRideStateFlow = MutableStateFlow(CustomerHasRideModel())
    val customerHasRideStateFlow: StateFlow<CustomerHasRideModel> = _customerHasRideStateFlow.asStateFlow()

    private val _customerHasPopupFlow = MutableStateFlow(CustomerHasPopupModel())
    val customerHasPopupFlow: StateFlow<CustomerHasPopupModel> = _customerHasPopupFlow.asStateFlow()

    private val _campaignLoadDone = MutableStateFlow(false)
    val campaignLoadDone: StateFlow<Boolean> = _campaignLoadDone.asStateFlow()

    private val _shortcutLoadDone = MutableStateFlow(false)
    val shortcutLoadDone: StateFlow<Boolean> = _shortcutLoadDone.asStateFlow()

    private val _debtLoadDone = MutableStateFlow(false)
    val debtLoadDone: StateFlow<Boolean> = _debtLoadDone.asStateFlow()

    /**
     * All three flags move together, both here and in markMainLoadDone.
     */
    fun resetMainLoadDone() {
        _campaignLoadDone.value = false
        _shortcutLoadDone.value = false
        _debtLoadDone.value = false
    }

    fun markMainLoadDone() {
        _campaignLoadDone.value = true
        _shortcutLoadDone.value = true
        _debtLoadDone.value = true
    }

    // Driver markers
    private val _driverMarkerFlow = MutableStateFlow(GetDriverMarkerRoutesModel())
    val driverMarkerFlow: StateFlow<GetDriverMarkerRoutesModel> = _driverMarkerFlow.asStateFlow()

    fun getDriverMarkers(latitude: Double, longitude: Double) {
        getDriverMarkerUseCase(GetDriverMarkerRoutesRequest(latitude, longitude)).collectFlow(
            { _driverMarkerFlow.value = it },
            { }
        )
    }

    private var driverMarkerRefreshJob: Job? = null

    fun startDriverMarkerRefresh(latitude: Double, longitude: Double) {
        // Cancelling the previous job keeps a single polling loop alive. A new call with new
        // coordinates replaces the old loop rather than adding to it.
        driverMarkerRefreshJob?.cancel()
        driverMarkerRefreshJob = viewModelScope.launch {
            while (isActive) {
                // The first fetch runs at once, and the delay comes after it. The coordinates stay
                // fixed for the life of the loop.
                getDriverMarkers(latitude, longitude)
                // Read on every pass, so a config change applies from the next wait. A configured
                // 5 becomes 10, giving 10 000 ms. A missing config or field gives 30, or 30 000
                // ms.
                val intervalSeconds = preferencesManager.getPassengerConfig()
                    ?.driverMarkersRefreshTimeInSeconds
                    ?.coerceAtLeast(10) ?: 30
                delay(intervalSeconds * 1000L)
            }
        }
    }

    fun stopDriverMarkerRefresh() {
        driverMarkerRefreshJob?.cancel()
        driverMarkerRefreshJob = null
    }

    var notInFence: Boolean = false

    private val _getLastCompletedTripFlow =
        MutableStateFlow<Event<GetLastCompletedTripModel>>(Event(GetLastCompletedTripModel()))
    val getLastCompletedTripFlow: StateFlow<Event<GetLastCompletedTripModel>> =
        _getLastCompletedTripFlow

    fun getLastCompletedTrip() {
        getLastCompletedTripUseCase(Unit).collectFlow({ _getLastCompletedTripFlow.value = Event(it) },
            { error ->
                if (error == "ID_NOT_VERIFIED" || error == "INVALID_TRIP") return@collectFlow
                _errorState.value = error
            })
    }

    private val _getDebt = MutableStateFlow(0.0f)
    val getDebt: StateFlow<Float> = _getDebt.asStateFlow()
}
