package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.login.domain.usecase.PassengerDemandUseCase
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.main.domain.usecase.CampaignUseCase
import com.bridatix.main.domain.usecase.CheckAgreementsUseCase
import com.bridatix.main.domain.usecase.CheckRulesUseCase
import com.bridatix.main.domain.usecase.CourierDemandUseCase
import com.bridatix.main.domain.usecase.CustomerHasPopupUseCase
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase
import com.bridatix.main.domain.usecase.GetLastCompletedTripUseCase
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase
import com.bridatix.main.domain.usecase.ListAvailablesUseCase
import com.bridatix.main.domain.usecase.PassengerGetDebtsUseCase
import com.bridatix.main.domain.usecase.PassengerInitUseCase
import com.bridatix.main.domain.usecase.ShortcutAddressUseCase
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.monitoring.domain.usecase.AdjustSetExternalDeviceIdUseCase
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserPropertyUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserPropertiesUseCase
import com.bridatix.monitoring.domain.usecase.NewRelicSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationContract
import com.bridatix.notification.NotificationEventBus
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.tag_reservation.ReservationReminderUseCase
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase
import com.bridatix.transfer.domain.usecase.TransferReminderUseCase
import com.bridatix.trip.domain.MotionlessTracker
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Holds main-screen state as flows. Properties and init blocks run top to bottom, so an
 * initializer may only read properties declared above it.
 */
class MainVM @Inject constructor(
    private val getDriverMarkerUseCase: GetDriverMarkerUseCase,
    private val listAvailablesUseCase: ListAvailablesUseCase,
    private val riderCampaignUseCase: CampaignUseCase,
    private val passengerCampaignUseCase: GetPassengerCampaignsUseCase,
    private val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val getLastCompletedTripUseCase: GetLastCompletedTripUseCase,
    private val passengerGetDebtsUseCase: PassengerGetDebtsUseCase,
    private val getCustomerDebtsUseCase: GetCustomerDebtsUseCase,
    private val checkRulesUseCase: CheckRulesUseCase,
    private val customerHasPopupUseCase: CustomerHasPopupUseCase,
    private val shortcutAddressUseCase: ShortcutAddressUseCase,
    private val getPassengerInfoUseCase: GetPassengerInfoUseCase,
    private val dataStoreManager: DataStoreManager,
    private val socketGetPassengerInfo: SocketOutgoingUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val checkMasterpassUseCase: CheckMasterpassUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    private val preferencesManager: PreferencesManager,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val notificationContract: NotificationContract,
    private val customerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val demandUseCase: PassengerDemandUseCase,
    private val permissionManager: PermissionManager,
    private val glideProvider: GlideProvider,
    private val notificationEventBus: NotificationEventBus,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val mixpanelSetUserIdUseCase: MixpanelSetUserIdUseCase,
    private val mixpanelSetUserPropertiesUseCase: MixpanelSetUserPropertiesUseCase,
    private val sharedPreferencesManager: SharedPrefManager,
    private val setExternalDeviceIdUseCase: AdjustSetExternalDeviceIdUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val newRelicSetUserIdUseCase: NewRelicSetUserIdUseCase,
    private val courierDemandUseCase: CourierDemandUseCase,
    private val checkAgreementsUseCase: CheckAgreementsUseCase,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val passengerInitUseCase: PassengerInitUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val adjustRepository: AdjustRepository,
    private val firebaseSetUserIdUseCase: FirebaseSetUserIdUseCase,
    private val firebaseSetUserPropertyUseCase: FirebaseSetUserPropertyUseCase,
    private val checkReservationReminderUseCase: ReservationReminderUseCase,
    private val checkTransferReminderUseCase: TransferReminderUseCase,
    private val transferPreCheckUseCase: TransferPreCheckUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase,
    private val sessionScopedEventManager: SessionScopedEventManager,
    private val getHomeGreenWallInfoUseCase: GetHomeGreenWallInfoUseCase,
    private val mainPageCampaignManager: MainPageCampaignManager,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    private val campaignRedDotManager: CampaignRedDotManager,
    private val getTrustedContactsUseCase: GetTrustedContactsUseCase,
    private val motionlessTracker: MotionlessTracker,
) : BaseViewModel() {

    // Null means the number is not known yet; the first init block fills it from dataStoreManager.
    private val _phoneNumber = MutableStateFlow<String?>(null)

    // Stays null until the first trip location update is pushed.
    private val _tripLocationUpdate = MutableStateFlow<Event<TripLocationUpdateModel>?>(null)
    val tripLocationUpdate: StateFlow<Event<TripLocationUpdateModel>?> =
        _tripLocationUpdate.asStateFlow()

    // Defaults to ACTION_NOW until another date type is chosen.
    private var selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW

    // Runs before every property below is initialized, so the launched block must touch only
    // _phoneNumber.
    init {
        viewModelScope.launch {
            if (_phoneNumber.value == null) {
                // Loads the stored phone number once, when none is known yet
                dataStoreProcess {
                    _phoneNumber.value = dataStoreManager.getPhoneNumber()
                }
            }
        }
    }

    // With replay = 0 and no buffer, a location emitted while nothing collects is dropped, and
    // emit waits for every active collector.
    private var currentLocation = MutableSharedFlow<LatLng>(replay = 0)

    // Like the other flows built with default arguments, this keeps no replay: a request emitted
    // before the screen collects is lost.
    private val _permissionRequest = MutableSharedFlow<PermissionRequestType>()
    val permissionRequest = _permissionRequest.asSharedFlow()

    private val _navigateToRiderGraph = MutableSharedFlow<Unit>()
    val navigateToRiderGraph = _navigateToRiderGraph.asSharedFlow()

    private val _showPermissionDeniedToast = MutableSharedFlow<String>()
    val showPermissionDeniedToast = _showPermissionDeniedToast.asSharedFlow()

    // replay = 0: addresses are delivered only to collectors active at the time of emission; later
    // collectors get nothing.
    private val _forceTouchAddressesFlow = MutableSharedFlow<List<MyAddressesModel>>(replay = 0)
    val forceTouchAddressesFlow = _forceTouchAddressesFlow.asSharedFlow()

    // Starts at 1, not 0.
    private var domainCount = 1

    // Null means no status has been received yet, distinct from any real status.
    private val _verificationStatus = MutableStateFlow<ProfileVerificationStatus?>(null)
    val verificationStatus = _verificationStatus.asStateFlow()

    private val _isVerificationBottomSheetShowed = MutableStateFlow(false)
    val isVerificationBottomSheetShowed = _isVerificationBottomSheetShowed.asStateFlow()

    // Null until the first permission result is recorded.
    private val _locationPermissionDenied = MutableStateFlow<Event<Boolean>?>(null)
    val locationPermissionDeniedStateFlow = _locationPermissionDenied.asStateFlow()

    private val _customerHasRideStateFlow = MutableStateFlow<Any?>(null)
    val customerHasRideStateFlow = _customerHasRideStateFlow.asStateFlow()

    private val _customerHasPopupFlow = MutableStateFlow<Any?>(null)
    val customerHasPopupFlow = _customerHasPopupFlow.asStateFlow()

    // Runs after the properties above and before those below, so clearPaymentTimerData must not
    // read anything declared after this block.
    init {
        clearPaymentTimerData()
    }

    // readyForLandingPageViewedEvent reads this flag as it is built, so it must stay declared
    // above that property. Only a true value counts there.
    private val _campaignLoadDone = MutableStateFlow(false)
    val campaignLoadDone = _campaignLoadDone.asStateFlow()

    // Starts false; it is not part of the landing-page combine.
    private val _shortcutLoadDone = MutableStateFlow(false)
    val shortcutLoadDone = _shortcutLoadDone.asStateFlow()

    private val _debtLoadDone = MutableStateFlow(false)
    val debtLoadDone = _debtLoadDone.asStateFlow()

    private val _driverMarkerFlow = MutableStateFlow<Any?>(null)
    val driverMarkerFlow = _driverMarkerFlow.asStateFlow()

    private val _getLastCompletedTripFlow = MutableStateFlow<Any?>(null)
    val getLastCompletedTripFlow = _getLastCompletedTripFlow.asStateFlow()

    private val _getDebt = MutableStateFlow<Any?>(null)
    val getDebt = _getDebt.asStateFlow()

    private val _listAvailablesFlow = MutableStateFlow<Any?>(null)
    val listAvailablesFlow = _listAvailablesFlow.asStateFlow()

    private val _campaignListFlow = MutableStateFlow<Any?>(null)
    val campaignListFlow = _campaignListFlow.asStateFlow()

    val landingCampaignAnalytics = LandingCampaignAnalytics()

    private val _checkRulesFlow = MutableStateFlow<Any?>(null)
    val checkRulesFlow = _checkRulesFlow.asStateFlow()

    private val _checkRulesFlowError = MutableStateFlow<Any?>(null)
    val checkRulesFlowError = _checkRulesFlowError.asStateFlow()

    // Replay 0. It is exposed as a read-only SharedFlow type, so outside code cannot emit without
    // a cast.
    private val _transferPreCheckState = MutableSharedFlow<Any?>(0)
    val transferPreCheckState: SharedFlow<Any?> = _transferPreCheckState

    // Public and mutable. It starts as Event(null) rather than null, so collectors always receive
    // an Event.
    val transferPreCheckErrorState = MutableStateFlow<Event<Any?>>(Event(null))

    // Starts as an empty list, never null; empty also covers "not loaded yet".
    private val _shortcutAddressFlow = MutableStateFlow<List<MyAddressesModel>>(emptyList())
    val shortcutAddressFlow = _shortcutAddressFlow.asStateFlow()

    // readyForLandingPageViewedEvent drops the null start value and waits for the first non-null
    // info. This flow must stay declared above it.
    private val _passengerInfoFlow = MutableStateFlow<Any?>(null)
    val passengerInfoFlow = _passengerInfoFlow.asStateFlow()

    private val _lastReviewedTripId = MutableStateFlow<Any?>(null)
    // Exposed only as StateFlow so outside code cannot set it without a cast.
    val lastReviewedTripId: StateFlow<Any?> = _lastReviewedTripId

    // Socket results keep no replay: a completion emitted while no screen collects is lost.
    private val _passengerSocketCompleteFlow = MutableSharedFlow<Any?>(replay = 0)
    val passengerSocketCompleteFlow = _passengerSocketCompleteFlow.asSharedFlow()

    private val _passengerSocketSearchAgainState = MutableSharedFlow<Any?>(replay = 0)
    val passengerSocketSearchAgainState = _passengerSocketSearchAgainState.asSharedFlow()

    private val _passengerSocketBookingApprovedState = MutableSharedFlow<Any?>(replay = 0)
    val passengerSocketBookingApprovedState = _passengerSocketBookingApprovedState.asSharedFlow()

    // Private and starts as Event(null); nothing outside this class reads it.
    private val checkFraudStateFlow = MutableStateFlow<Event<Any?>>(Event(null))

    private val _masterpassResult = MutableStateFlow<Any?>(null)
    val masterpassResult = _masterpassResult.asStateFlow()

    private val _bookingInfoResponse = MutableStateFlow<Any?>(null)
    val bookingInfoResponse = _bookingInfoResponse.asStateFlow()

    // One-shot signal with no replay; a success emitted before collection is lost.
    private val _cancelBookingSuccess = MutableSharedFlow<Unit>()
    val cancelBookingSuccess = _cancelBookingSuccess.asSharedFlow()

    // Starts as Event(null) so the first value seen is never a bare null.
    private val _checkAgreementsStateFlow = MutableStateFlow<Event<Any?>>(Event(null))
    val checkAgreementsStateFlow = _checkAgreementsStateFlow.asStateFlow()

    private val _agreementSignResponse = MutableSharedFlow<Any>()
    val agreementSignResponse = _agreementSignResponse.asSharedFlow()

    // Empty list until reminders are loaded; collectors cannot tell "none" from "not loaded".
    private val _reservationReminderFlow = MutableStateFlow<List<Any?>>(emptyList())
    val reservationReminderFlow: StateFlow<List<Any?>> = _reservationReminderFlow

    private val _transferReminderFlow = MutableStateFlow<List<Any?>>(emptyList())
    val transferReminderFlow: StateFlow<List<Any?>> = _transferReminderFlow

    // Null until a campaign UI state is built. _mainPageCampaignResolved tracks resolution
    // separately, so a null here does not block the landing-page event.
    private val _mainPageCampaignUiState = MutableStateFlow<MainPageCampaignUiState?>(null)
    val mainPageCampaignUiState = _mainPageCampaignUiState.asStateFlow()

    /**
     * Flips to `true` once the main-page campaign has been resolved.
     * Gates the landing-page combine below.
     */
    private val _mainPageCampaignResolved = MutableStateFlow(false)

    /**
     * Emits once, the first time passenger info is available, the main-page
     * campaign is resolved and the campaign load is done.
     *
     * `take(1)` limits it to the first trigger; `shareIn` starts it eagerly
     * and replays that emission to later collectors.
     */
    val readyForLandingPageViewedEvent: SharedFlow<Unit> = combine(
        _passengerInfoFlow.filterNotNull(),
        _mainPageCampaignResolved.filter { it },
        _campaignLoadDone.filter { it }
    ) { _, _, _ -> Unit }
        .take(1)
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    // Null until a campaign detail is loaded.
    private val _midasCampaignDetail = MutableStateFlow<Any?>(null)
    val midasCampaignDetail = _midasCampaignDetail.asStateFlow()

    // Evaluated once at construction. Screens collect whatever flow motionlessTracker exposes, so
    // popup state lives in the tracker, not here.
    val showMotionlessPopup = motionlessTracker.showPopup
}
