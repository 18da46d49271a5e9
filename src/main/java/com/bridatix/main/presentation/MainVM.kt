/*
 * Drives the passenger main screen: it calls injected use cases for passenger, booking, debt,
 * campaign, shortcut-address and reminder data, listens to trip socket messages, and writes each
 * result into a flow the screen observes. Most state sits in a mutable flow, often internal so
 * other code in the module can write it, paired with a read-only view. StateFlows keep their last
 * value for late collectors; SharedFlows without replay hand one-shot signals only to collectors
 * already subscribed. Campaign, shortcut and debt load flags, together with the resolved main-page
 * campaign, gate a one-time landing-page analytics signal. Feature switches are parsed on demand
 * from a remote config JSON cached in shared preferences, each with a fixed fallback. Socket
 * messages and booking cancellation reuse the same public fetch methods the screen calls, so their
 * refreshes follow the same paths.
 */
package com.bridatix.main.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignListModel
import com.bridatix.base.basepackage.domain.entitiy.model.CheckRulesModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationReminderModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderCampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetDriverMarkerRoutesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetHomeGreenWallInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.login.domain.usecase.PassengerDemandUseCase
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.main.domain.model.BannerState
import com.bridatix.main.domain.model.MainPageCampaignUiState
import com.bridatix.main.domain.model.MainPageCampaignVariant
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
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.campaign.presentation.toClaimStatusType
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.AdjustSetExternalDeviceIdUseCase
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserPropertyUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserPropertiesUseCase
import com.bridatix.monitoring.domain.usecase.NewRelicSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationContract
import com.bridatix.notification.NotificationEventBus
import com.bridatix.notification.NotificationPayload
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.tag_reservation.ReservationReminderUseCase
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase
import com.bridatix.transfer.domain.usecase.TransferReminderUseCase
import com.bridatix.trip.domain.MotionlessTracker
import com.bridatix.util.PassengerInitState
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Holds main-screen state as flows. Properties and init blocks run top to bottom, so an
 * initializer may only read properties declared above it.
 *
 * Main-screen view model. Most state lives in an underscore-prefixed mutable flow paired with a
 * read-only flow of the same element type, so writes go through the mutable one only.
 *
 * View model of the main screen: current location handling, trusted contacts,
 * driver marker polling, the main-load flags and the last completed trip lookup.
 */
@HiltViewModel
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
    internal val shortcutAddressUseCase: ShortcutAddressUseCase,
    internal val getPassengerInfoUseCase: GetPassengerInfoUseCase,
    internal val dataStoreManager: DataStoreManager,
    private val socketGetPassengerInfo: SocketOutgoingUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val checkMasterpassUseCase: CheckMasterpassUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    internal val preferencesManager: PreferencesManager,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val notificationContract: NotificationContract,
    internal val customerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val demandUseCase: PassengerDemandUseCase,
    internal val permissionManager: PermissionManager,
    private val glideProvider: GlideProvider,
    internal val notificationEventBus: NotificationEventBus,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val mixpanelSetUserIdUseCase: MixpanelSetUserIdUseCase,
    private val mixpanelSetUserPropertiesUseCase: MixpanelSetUserPropertiesUseCase,
    private val sharedPreferencesManager: SharedPrefManager,
    internal val setExternalDeviceIdUseCase: AdjustSetExternalDeviceIdUseCase,
    internal val sharedPrefManager: SharedPrefManager,
    private val newRelicSetUserIdUseCase: NewRelicSetUserIdUseCase,
    private val courierDemandUseCase: CourierDemandUseCase,
    private val checkAgreementsUseCase: CheckAgreementsUseCase,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val passengerInitUseCase: PassengerInitUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    internal val adjustRepository: AdjustRepository,
    private val firebaseSetUserIdUseCase: FirebaseSetUserIdUseCase,
    private val firebaseSetUserPropertyUseCase: FirebaseSetUserPropertyUseCase,
    private val checkReservationReminderUseCase: ReservationReminderUseCase,
    private val checkTransferReminderUseCase: TransferReminderUseCase,
    private val transferPreCheckUseCase: TransferPreCheckUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase,
    private val sessionScopedEventManager: SessionScopedEventManager,
    private val getHomeGreenWallInfoUseCase: GetHomeGreenWallInfoUseCase,
    internal val mainPageCampaignManager: MainPageCampaignManager,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    internal val campaignRedDotManager: CampaignRedDotManager,
    private val getTrustedContactsUseCase: GetTrustedContactsUseCase,
    internal val motionlessTracker: MotionlessTracker,
) : BaseViewModel() {
    // Null until the first init block loads the stored number. phoneNumber() returns this value's
    // toString(), so it gives the text null while nothing is loaded yet.
    internal val _phoneNumber = MutableStateFlow<String?>(null)

    // Written only from TripLocationUpdate socket messages that carry data. Each update is wrapped
    // in a new Event.
    private val _tripLocationUpdate = MutableStateFlow<Event<TripLocationUpdateModel>?>(null)

    val tripLocationUpdate: StateFlow<Event<TripLocationUpdateModel>?> =
        _tripLocationUpdate.asStateFlow()

    // A plain var, not a flow, so changes are not pushed to observers. It starts as ACTION_NOW.
    var selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW

    // This block touches only _phoneNumber, which is declared above it, so it keeps the
    // initialization-order rule stated on the class.
    init {
        viewModelScope.launch {
            if (_phoneNumber.value == null) {
                // Loads the stored phone number once, when none is known yet
                dataStoreProcess {
                    _phoneNumber.value = preferencesManager.getPhoneNumber()
                }
            }
        }
    }

    // A var holding a SharedFlow with replay 0. A location emitted while no one collects is lost,
    // which is why executeWithLocation caches the first one it receives in currentLoc. Reassigning
    // the var leaves collectors attached to the old flow.
    var currentLocation = MutableSharedFlow<LatLng>(replay = 0)

    // Carries the one-shot requests from onScooterClick and onLocateClick. With no replay and no
    // buffer, an emit is dropped when nobody subscribes and suspends until subscribers take it
    // otherwise.
    private val _permissionRequest = MutableSharedFlow<PermissionRequestType>()

    val permissionRequest = _permissionRequest.asSharedFlow()

    // Emitted after the scooter permission grant, right after the passenger info request goes out
    // over the socket.
    private val _navigateToRiderGraph = MutableSharedFlow<Unit>()

    val navigateToRiderGraph = _navigateToRiderGraph.asSharedFlow()

    private val _showPermissionDeniedToast = MutableSharedFlow<String>()

    val showPermissionDeniedToast = _showPermissionDeniedToast.asSharedFlow()

    // Filled by getForceTouchAddresses. Its error path goes through emitEmptyForceTouchAddresses
    // instead of emitting here directly.
    internal val _forceTouchAddressesFlow = MutableSharedFlow<List<MyAddressesModel>>(replay = 0)

    val forceTouchAddressesFlow = _forceTouchAddressesFlow.asSharedFlow()

    // calculateDomainCount sets it to 2 when the stored driver-available flag is true and to 1
    // otherwise, null included.
    private var domainCount = 1

    // getUserVerificationState sets it from the rider config, and passengerInfo sets VERIFIED when
    // the passenger's TCKN is valid. Whichever write runs last stands.
    internal val _verificationStatus = MutableStateFlow<ProfileVerificationStatus?>(null)

    val verificationStatus = _verificationStatus.asStateFlow()

    // Changed only through updateVerificationBottomSheetShowed.
    private val _isVerificationBottomSheetShowed = MutableStateFlow(false)

    val isVerificationBottomSheetShowed = _isVerificationBottomSheetShowed.asStateFlow()

    // checkLocationPermission sets it, and that method is also the path taken for a denied scooter
    // permission. Each call posts a new Event.
    private val _locationPermissionDenied = MutableStateFlow<Event<Boolean>?>(null)

    val locationPermissionDeniedStateFlow = _locationPermissionDenied.asStateFlow()

    // customerHasRide replaces it only with non-null results, so an empty or failed call keeps the
    // last known ride. isRideActive and isRideReservation read its current value.
    internal val _customerHasRideStateFlow = MutableStateFlow<CustomerHasRideModel?>(null)

    val customerHasRideStateFlow = _customerHasRideStateFlow.asStateFlow()

    // checkCustomerHasPopup resets it to null when the request fails, so observers see no popup
    // rather than an old one.
    internal val _customerHasPopupFlow = MutableStateFlow<CustomerHasPopupModel?>(null)

    val customerHasPopupFlow = _customerHasPopupFlow.asStateFlow()

    // Resets the tag payment timer preferences each time a view model is created.
    // clearPaymentTimerData uses only the injected preferencesManager, and constructor properties
    // are set before any init block runs.
    init {
        clearPaymentTimerData()
    }

    // The three main-load flags start false. They are set to true on both success and failure by
    // the campaign merge, getShortcutAddress and getDebts. resetMainLoadDone clears all three
    // together, and markMainLoadDone forces all three to true.
    internal val _campaignLoadDone = MutableStateFlow(false)

    val campaignLoadDone = _campaignLoadDone.asStateFlow()

    internal val _shortcutLoadDone = MutableStateFlow(false)

    val shortcutLoadDone = _shortcutLoadDone.asStateFlow()

    internal val _debtLoadDone = MutableStateFlow(false)

    val debtLoadDone = _debtLoadDone.asStateFlow()

    // Holds the latest driver markers. Each poll of startDriverMarkerRefresh replaces it, and an
    // error leaves it unchanged because that onError is empty.
    internal val _driverMarkerFlow = MutableStateFlow<GetDriverMarkerRoutesModel?>(null)

    val driverMarkerFlow = _driverMarkerFlow.asStateFlow()

    // Only non-null results from getLastCompletedTrip reach it, each in a new Event.
    internal val _getLastCompletedTripFlow = MutableStateFlow<Event<GetLastCompletedTripModel>?>(null)

    val getLastCompletedTripFlow = _getLastCompletedTripFlow.asStateFlow()

    // Null until getDebts finishes. After that it holds the rounded sum of rider and passenger
    // debt, or 0 when the combined request fails.
    internal val _getDebt = MutableStateFlow<Float?>(null)

    val getDebt = _getDebt.asStateFlow()

    // listAvailable replaces it; a missing response becomes an empty list.
    internal val _listAvailablesFlow = MutableStateFlow<List<ListAvailablesModel>>(emptyList())

    val listAvailablesFlow = _listAvailablesFlow.asStateFlow()

    // Campaign cards in the order produced by sortedByCampaignOrder. Only rider campaigns become
    // cards, so the list is empty when there are none.
    internal val _campaignListFlow = MutableStateFlow<List<CampaignAdapterModel>>(emptyList())

    val campaignListFlow = _campaignListFlow.asStateFlow()

    // A snapshot read by sendLandingPageEventIfNeeded. updatePassengerCampaignAnalytics and
    // updateMidasCampaignAnalytics each replace only their own fields through copy.
    private var landingCampaignAnalytics = LandingCampaignAnalytics()

    // clearCheckRulesState clears this flow together with its error flow. Otherwise a new
    // collector would receive the last stored result again.
    internal val _checkRulesFlow = MutableStateFlow<Event<CheckRulesModel>?>(null)

    val checkRulesFlow = _checkRulesFlow.asStateFlow()

    private val _checkRulesFlowError = MutableStateFlow<Event<String>?>(null)

    val checkRulesFlowError = _checkRulesFlowError.asStateFlow()

    // Replay 0: a true emitted before the screen collects is lost.
    internal val _transferPreCheckState = MutableSharedFlow<Boolean>(0)

    val transferPreCheckState: SharedFlow<Boolean> = _transferPreCheckState

    // Public and mutable, with no read-only pair. transferPreCheck writes each refusal message
    // into a fresh Event. It starts as Event(null), not as null.
    val transferPreCheckErrorState = MutableStateFlow<Event<String?>>(Event(null))

    internal val _shortcutAddressFlow = MutableStateFlow<List<ShortcutAddressModel>>(emptyList())

    val shortcutAddressFlow = _shortcutAddressFlow.asStateFlow()

    // Latest passenger state. passengerInfo writes it with non-null results, and PassengerInfo
    // socket messages write it with whatever payload arrives, including null. The status helpers
    // below read it synchronously, so they return null or false until the first value arrives.
    internal val _passengerInfoFlow = MutableStateFlow<PassengerInfoModel?>(null)

    val passengerInfoFlow = _passengerInfoFlow.asStateFlow()

    // Mirrors the stored id. saveLastReviewedTripId writes storage and then this flow;
    // getLastReviewedTripId copies storage into it.
    private val _lastReviewedTripId = MutableStateFlow<Int?>(null)

    val lastReviewedTripId: StateFlow<Int?> = _lastReviewedTripId

    // Replay 0, so a trip-complete payload emitted while the screen is not collecting is dropped.
    // The two socket flows below behave the same way.
    internal val _passengerSocketCompleteFlow = MutableSharedFlow<GetLastCompletedTripModel?>(replay = 0)

    val passengerSocketCompleteFlow = _passengerSocketCompleteFlow.asSharedFlow()

    internal val _passengerSocketSearchAgainState = MutableSharedFlow<Boolean>(replay = 0)

    val passengerSocketSearchAgainState = _passengerSocketSearchAgainState.asSharedFlow()

    internal val _passengerSocketBookingApprovedState = MutableSharedFlow<Boolean>(replay = 0)

    val passengerSocketBookingApprovedState = _passengerSocketBookingApprovedState.asSharedFlow()

    // Set to Event(true) when a CheckFraud socket message arrives. Because it is a StateFlow, a
    // collector that subscribes later still sees the flag.
    internal val checkFraudStateFlow = MutableStateFlow<Event<Boolean?>>(Event(null))

    // Both checkMasterpass and linkCardToClient write this flow, so its value is the result of
    // whichever call finished last.
    private val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)

    val masterpassResult = _masterpassResult.asStateFlow()

    // Set by getBookingInfo. An error clears it only when the message is BOOKING_NOT_FOUND; other
    // errors keep the previous booking. businessType also reads it.
    internal val _bookingInfoResponse = MutableStateFlow<BookingModel?>(null)

    val bookingInfoResponse = _bookingInfoResponse.asStateFlow()

    // Gets one true or false for each cancel attempt, on both the regular and the Toros path. With
    // no replay, a result is lost if no collector is active.
    internal val _cancelBookingSuccess = MutableSharedFlow<Boolean>()

    val cancelBookingSuccess = _cancelBookingSuccess.asSharedFlow()

    // Starts as Event(null). checkAgreements wraps each result in a new Event, a null result
    // included.
    internal val _checkAgreementsStateFlow = MutableStateFlow<Event<AgreementsAndCheckModel?>>(Event(null))

    val checkAgreementsStateFlow = _checkAgreementsStateFlow.asStateFlow()

    // Emits true only when the sign response has isSuccess == true. Errors emit nothing, because
    // that onError is empty.
    internal val _agreementSignResponse = MutableSharedFlow<Boolean>()

    val agreementSignResponse = _agreementSignResponse.asSharedFlow()

    // Reminder list; checkReservationReminders replaces it only when the reserve-later button is
    // enabled.
    internal val _reservationReminderFlow = MutableStateFlow<List<ReservationReminderModel>>(emptyList())

    val reservationReminderFlow: StateFlow<List<ReservationReminderModel>> = _reservationReminderFlow

    // Transfer reminders; checkTransferReminders replaces it when either the reserve-later button
    // or the transfer domain is enabled.
    internal val _transferReminderFlow = MutableStateFlow<List<TransferReminderModel>>(emptyList())

    val transferReminderFlow: StateFlow<List<TransferReminderModel>> = _transferReminderFlow

    // Null until the first badge or banner update. Both updaters start from a default
    // MainPageCampaignUiState when it is null and copy only their own fields, so badge and banner
    // writes do not erase each other.
    private val _mainPageCampaignUiState = MutableStateFlow<MainPageCampaignUiState?>(null)

    val mainPageCampaignUiState = _mainPageCampaignUiState.asStateFlow()

    /**
     * Flips to `true` once the main-page campaign has been resolved.
     * Gates the landing-page combine below.
     */
    internal val _mainPageCampaignResolved = MutableStateFlow(false)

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

    // Navigation arguments from fetchMidasCampaignDetail. It is set only when the requested id is
    // among the claimable campaigns.
    private val _midasCampaignDetail = MutableStateFlow<Event<CampaignNavArgsModel>?>(null)

    val midasCampaignDetail = _midasCampaignDetail.asStateFlow()

    // Exposes the tracker's popup flow directly. The motionless handlers at the end of the class
    // forward to the same tracker.
    val showMotionlessPopup = motionlessTracker.showPopup

    // Cached location. Only executeWithLocation sets it, when the location flow delivers a value;
    // later calls then use it without waiting. loadPassengerCampaignsAndMerge sends 0.0, 0.0 while
    // it is still null.
    var currentLoc: LatLng? = null

    // A plain flag that starts false. Because it is not a flow, changes are not observed.
    var notInFence: Boolean = false

    // Guards sendLandingPageAddressListViewedEvent so the address list event goes out at most once
    // per view model instance.
    private var landingPageAddressListEventSent: Boolean = false

    // Set before any work in fetchMainPageCampaign, so later calls return at once even if the
    // first fetch failed. A new view model starts again from false.
    private var mainPageCampaignFetchStarted: Boolean = false

    // The running poll loop. startDriverMarkerRefresh cancels the previous job before it stores a
    // new one, so only the newest loop keeps polling.
    private var driverMarkerRefreshJob: Job? = null

    fun fetchAndCacheTrustedContacts() {
        // Reads the passenger config cached in preferences, with no network call. A null config or
        // a flag that is not true exits before any request.
        val config = preferencesManager.getPassengerConfig()
        if (config?.trustedContactsEnable != true) return

        // Errors are ignored; the list is kept where the trip screen reads it.
        getTrustedContactsUseCase(Unit).collectFlow(onError = { }) {
            it?.let { sharedPrefManager.saveDataToSharedPrefs("trustedContactsPrefs", "trustedContactsList", it) }
        }
    }

    // With a cached location, the action runs at once on the calling thread and no loading blocker
    // is shown.
    fun executeWithLocation(timeoutMs: Long = 2000L, action: (LatLng) -> Unit) {
        currentLoc?.let { loc ->
            action(loc)
            return
        }
        // Otherwise the blocker stays up while the method waits, for timeoutMs at most (2000 ms by
        // default). Because currentLocation has no replay, only a location emitted after
        // collection starts counts. The finally block clears the blocker whether the action got a
        // real location, got the fallback, or threw.
        viewModelScope.launch {
            _blockerLoadingState.value = true
            try {
                // Waits for the next location emission; falls back to (0, 0) on timeout
                val location =
                    withTimeout(timeoutMs) { currentLocation.first() }
                currentLoc = location
                action(location)
            } catch (_: TimeoutCancellationException) {
                // The fallback is passed to the action but never cached, so the next call waits
                // again for a real location.
                val fallback = LatLng(0.0, 0.0)
                action(fallback)
            } finally {
                _blockerLoadingState.value = false
            }
        }
    }

    // Posts a new Event(true) to the permission-denied flow. No permission is queried here.
    fun checkLocationPermission() {
        _locationPermissionDenied.value = Event(true)
    }

    // Clearing the flags does not re-arm readyForLandingPageViewedEvent: it has already taken its
    // single trigger through take(1).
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

    // Each call starts its own collection. Errors are dropped, so the markers already shown stay
    // in place.
    fun getDriverMarkers(latitude: Double, longitude: Double) {
        getDriverMarkerUseCase(GetDriverMarkerRoutesRequest(latitude, longitude)).collectFlow(onError = { }) { _driverMarkerFlow.value = it }
    }

    fun startDriverMarkerRefresh(latitude: Double, longitude: Double) {
        driverMarkerRefreshJob?.cancel()
        driverMarkerRefreshJob = viewModelScope.launch {
            // isActive ends the loop once the job is cancelled, and delay is also a cancellation
            // point, so stopDriverMarkerRefresh stops the loop without waiting for the next
            // interval.
            while (isActive) {
                getDriverMarkers(latitude, longitude)
                // The interval is read again on every loop, so config changes apply from the next
                // tick. A configured 5 becomes 10 s, 45 stays 45 s, and a missing config or field
                // gives 30 s. The floor of 10 applies only when a value exists.
                val intervalSeconds = preferencesManager.getPassengerConfig()
                    ?.driverMarkersRefreshTimeInSeconds
                    ?.coerceAtLeast(10) ?: 30
                // intervalSeconds is an Int; multiplying by 1000L widens the result to Long, so 30
                // becomes 30000 ms.
                delay(intervalSeconds * 1000L)
            }
        }
    }

    // Setting the job to null after cancel lets a later start run without cancelling an old job a
    // second time.
    fun stopDriverMarkerRefresh() {
        driverMarkerRefreshJob?.cancel()
        driverMarkerRefreshJob = null
    }

    fun getLastCompletedTrip() {
        // ID_NOT_VERIFIED and INVALID_TRIP skip the error state; any other message is shown. A
        // null success result leaves the flow unchanged.
        getLastCompletedTripUseCase(Unit).collectFlow(onError = { error ->
                if (error == "ID_NOT_VERIFIED" || error == "INVALID_TRIP") return@collectFlow
                _errorState.value = error
            }) { it?.let { _getLastCompletedTripFlow.value = Event(it) } }
    }

    fun getDebts() {
        viewModelScope.launch {
            // The rider debt endpoint sums its entries into totalAmount; an unparsable or missing
            // total adds 0. The lambdas never return null, so mapNotNull drops nothing.
            val riderDebtFlow =
                getCustomerDebtsUseCase(Unit)
                    .mapNotNull { debts -> debts.data?.totalAmount?.toDoubleOrNull()?.toFloat() ?: 0f }
            val passengerDebtFlow =
                passengerGetDebtsUseCase(Unit)
                    .mapNotNull { it.data?.amount ?: 0f }

            // combine waits until both flows have emitted once and then recomputes whenever either
            // one emits. For example, rider 10.5 plus passenger 2.25 gives 12.75. If the combined
            // flow fails, debt becomes 0 and the load flag is still set, so the main-load gate is
            // not held back.
            combine(
                riderDebtFlow,
                passengerDebtFlow,
            ) { riderDebt, passengerDebt ->
                roundToTwoDecimals(riderDebt + passengerDebt)
            }.collectBaseFlow(isBackgroundRequest = true, onError = {
                    _debtLoadDone.value = true
                    _getDebt.value = 0f
                }) { debt ->
                    _getDebt.value = debt
                    _debtLoadDone.value = true
                }
        }
    }

    // sortedBy is stable, so campaigns of the same type keep their input order. Cards built from
    // rider campaigns all carry MARTI and stay in the order of the rider list.
    internal fun sortedByCampaignOrder(campaigns: List<CampaignAdapterModel>): List<CampaignAdapterModel> =
        campaigns.sortedBy { it.type }

    fun getCampaignsWithDetails() {
        // The passenger step runs after rider campaigns on both success and failure; failure
        // passes an empty list. The campaign load flag is therefore set inside
        // loadPassengerCampaignsAndMerge in both cases.
        riderCampaignUseCase(Unit).collectBaseFlow(isBackgroundRequest = true, onError = {
                updateMidasCampaignAnalytics(emptyList())
                loadPassengerCampaignsAndMerge(emptyList())
            }) { campaigns ->
                val riderCampaigns = campaigns.data.orEmpty()
                updateMidasCampaignAnalytics(riderCampaigns)
                loadPassengerCampaignsAndMerge(riderCampaigns)
            }
    }

    internal fun updatePassengerCampaignAnalytics(passengerCampaigns: List<PassengerCampaignModel>) {
        // Each flag is true if any passenger campaign maps to that source through fromDomainType.
        // An empty list clears both flags, and the badges are then recomputed from the same list.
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
        // The variant comes from remote config, 6 when that is unset. A variant without a badge
        // returns before touching the UI state, so badges set earlier stay as they are.
        val variant = MainPageCampaignVariant.fromRemoteConfig(getMainPageCampaignVariant())
        if (!variant.hasBadge) {
            return
        }
        val (tagBadge, courierBadge) = mainPageCampaignManager.resolveBadges(
            variant = variant,
            passengerCampaigns = passengerCampaigns,
        )
        val currentUiState = _mainPageCampaignUiState.value ?: MainPageCampaignUiState()
        _mainPageCampaignUiState.value =
            currentUiState.copy(tagBadge = tagBadge, courierBadge = courierBadge)
    }

    internal fun updateMidasCampaignAnalytics(riderCampaigns: List<CampaignListModel>) {
        // First campaign with a meaningful claim status decides the analytics value
        val claimStatus = riderCampaigns.firstOrNull {
            // null and NOT_APPLICABLE are both skipped. For example, the statuses [null,
            // NOT_APPLICABLE, X] give X, and when no entry qualifies the result is NOT_APPLICABLE.
            it.claimStatus != null && it.claimStatus != ClaimStatusType.NOT_APPLICABLE
        }?.claimStatus ?: ClaimStatusType.NOT_APPLICABLE
        landingCampaignAnalytics = landingCampaignAnalytics.copy(midasCampaignStatus = claimStatus)
    }

    fun listAvailable(listAvailablesRequest: ListAvailablesRequest) {
        val riderFlowTad = listAvailablesUseCase(listAvailablesRequest)
        // A foreground request. An error is only logged, and the previous list stays.
        riderFlowTad.collectBaseFlow(isBackgroundRequest = false, onError = { message ->
                Timber.tag("listAvailable").d("Error: $message")
            }) {
                _listAvailablesFlow.value = it.data?.response.orEmpty()
            }
    }

    /**
     * Rounds a debt sum to cents, so 10.5 + 2.25 shows as 12.75 and float noise is dropped.
     */
    private fun roundToTwoDecimals(value: Float): Float = (value * 100).roundToInt() / 100f

    internal fun loadPassengerCampaignsAndMerge(riderCampaigns: List<CampaignListModel>) {
        // Builds one cold flow per rider campaign; nothing runs until combine collects them. Each
        // flow emits one card. A failed detail fetch, or a null detailFilePath throwing at !!, is
        // caught and gives an empty detail list, so the card still appears, with empty title and
        // description.
        val flows =
            riderCampaigns.map { campaign ->
                flow {
                    val details =
                        try {
                            // Only the last path segment is sent: a/b/detail.json becomes
                            // detail.json.
                            val detailFileName = campaign.detailFilePath!!.substringAfterLast("/")
                            getRiderCampaignDetailUseCase(detailFileName).firstOrNull().orEmpty()
                        } catch (e: Exception) {
                            emptyList()
                        }
                    // The stored app language wins; the device language is used only when none is
                    // stored.
                    val lang =
                        preferencesManager.getLanguage() ?: Locale
                            .getDefault()
                            .language
                    val detail = details.getLanguageSpecificDetail(lang)
                    emit(
                        CampaignAdapterModel(
                            id = campaign.campaignId.toString(),
                            title = detail?.title.orEmpty(),
                            description = detail?.detail.orEmpty(),
                            imageUrl = detail?.image,
                            startDate = campaign.startTime,
                            endDate = campaign.endTime,
                            type = CampaignSource.MARTI,
                            claimStatus = campaign.claimStatus ?: ClaimStatusType.NOT_APPLICABLE,
                            companyId = campaign.companyId,
                            monthlyRemainingDays = campaign.monthlyRemainingDays,
                            yearlyRemainingDays = campaign.yearlyRemainingDays,
                            discountType = campaign.discountType,
                            discountValue = campaign.discountValue,
                        ),
                    )
                }
            }
        // Passenger campaigns only feed the analytics and badges; the card list comes from rider
        // campaigns alone. The location is the cached one, or 0.0, 0.0 before executeWithLocation
        // has cached one.
        passengerCampaignUseCase(
            GetPassengerCampaignsRequest(
                lat = currentLoc?.latitude ?: 0.0,
                lng = currentLoc?.longitude ?: 0.0,
            ),
        ).collectBaseFlow(isBackgroundRequest = true, onError = {
                updatePassengerCampaignAnalytics(emptyList())
                if (flows.isEmpty()) {
                    // With no rider cards, the empty list and the done flag are set directly
                    // instead of going through combine.
                    _campaignListFlow.value = emptyList()
                    _campaignLoadDone.value = true
                } else {
                    // combine emits once every card flow has emitted. Since each one emits a
                    // single card, each load writes the sorted list and the done flag once.
                    combine(flows) { campaigns -> sortedByCampaignOrder(campaigns.toList()) }
                        .onEach { campaigns ->
                            _campaignListFlow.value = campaigns
                            _campaignLoadDone.value = true
                        }
                        .launchIn(viewModelScope)
                }
            }) { passengerCampaigns ->
                updatePassengerCampaignAnalytics(passengerCampaigns.data.orEmpty())
                if (flows.isEmpty()) {
                    _campaignListFlow.value = emptyList()
                    _campaignLoadDone.value = true
                } else {
                    combine(flows) { campaigns -> sortedByCampaignOrder(campaigns.toList()) }
                        .onEach { campaigns ->
                            _campaignListFlow.value = campaigns
                            _campaignLoadDone.value = true
                        }
                        .launchIn(viewModelScope)
                }
            }
    }

    fun clearCheckRulesState() {
        // Both flows go back to null so the next check starts from no result and no error.
        _checkRulesFlow.value = null
        _checkRulesFlowError.value = null
    }

    fun checkRules(
        type: BusinessType = BusinessType.TAG,
        latLonModel: LatLonModel,
    ) {
        // The use case result is tagged with the caller's business type, which is TAG unless
        // one is passed; a refusal (isSuccess false) reaches onError with its message.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Main.immediate starts the collection on the calling main thread without a
            // re-dispatch. The blocker follows the loading callback. A null error message falls
            // back to the localized CANNOT_SUBSCRIBE text.
            collectCheckRules<CheckRulesModel>(
                flow = checkRulesUseCase(latLonModel),
                onLoading = { _blockerLoadingState.value = it },
                isBackgroundReq = false,
                model = this@MainVM,
                onError = { msg ->
                    _checkRulesFlowError.value = Event(msg ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
                },
                onErrorDataTyped = null,
                type = type,
            )
        }
    }

    fun transferPreCheck(addresses: List<MyAddressesModel>) {
        // The first address is used as home and the last as work. With a single address both refer
        // to the same entry; with none, all four request fields are null.
        val homeAddress = addresses.firstOrNull()
        val workAddress = addresses.lastOrNull()
        // A location missing latitude or longitude becomes null, while its place id is still sent.
        val homeLatLon = homeAddress?.location?.toLatLonModelOrNull()
        val homePlaceId = homeAddress?.placeId
        val workLatLon = workAddress?.location?.toLatLonModelOrNull()
        val workPlaceId = workAddress?.placeId

        // The pre-check's own flow: a refusal (isSuccess false) goes to onError with its message,
        // and only a valid answer emits true (emit waits for the home's collector).
        viewModelScope.launch {
            transferPreCheckCollectBaseFlow(transferPreCheckUseCase(
                TransferPreCheckRequest(
                    homeLatLon,
                    homePlaceId,
                    workLatLon,
                    workPlaceId,
                ),
            ), null, false, this@MainVM, {
                transferPreCheckErrorState.value = Event(it)
            }, this@MainVM)
        }
    }

    private fun MyLocation.toLatLonModelOrNull(): LatLonModel? {
        // Both coordinates must be present. If either is null the result is null, so a half-filled
        // location is never sent.
        val lat = latitude ?: return null
        val lon = longitude ?: return null
        return LatLonModel(lat, lon)
    }

    fun saveLastReviewedTripId(tripId: Int) {
        viewModelScope.launch {
            // The flow changes only after the datastore save returns; if the save throws, the flow
            // keeps the old id.
            dataStoreManager.saveLastReviewedTripId(tripId)
            _lastReviewedTripId.value = tripId
        }
    }

    // Distinct JVM name, as the lastReviewedTripId property already owns getLastReviewedTripId().
    @JvmName("getLastReviewedTripId_2")
    fun getLastReviewedTripId() {
        viewModelScope.launch {
            // Copies whatever is stored into the flow, null included when nothing was saved.
            val savedId = dataStoreManager.getLastReviewedTripId()
            _lastReviewedTripId.value = savedId
        }
    }

    // This helper and the ones below read the latest passenger snapshot without waiting. Before
    // any info arrives they return null or false.
    fun bookingStatus(): Int? = passengerInfoFlow.value?.bookingStatus

    fun passengerIsSearchAgain(): Boolean = passengerInfoFlow.value?.isSearchingAgain == true

    fun tripStatus(): Int? = passengerInfoFlow.value?.tripStatus

    // COURIER if either the passenger info or the booking info marks a package; otherwise TAG,
    // also when both are still null.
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
            // The viewed flag is saved before anything is sent, so the event goes out at most once
            // per install even if sending fails later.
            if (preferencesManager.isLandingPageViewed()) {
                return@launch
            }
            preferencesManager.saveLandingPageViewed(true)
            // The campaign fields hold what has loaded by the time of the call.
            // readyForLandingPageViewedEvent signals when passenger info, the main-page campaign
            // and the campaign list are all in.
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
            // The landing event gets the session properties plus the transfer-button flag. Map +
            // builds a new map and leaves the session map unchanged.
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
        // The flag is set before counting, so even an empty list uses up the single send.
        if (landingPageAddressListEventSent) return
        landingPageAddressListEventSent = true

        // Saved counts every type other than RECENT. For example, two saved addresses and three
        // recent ones give 2 and 3.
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

    fun isRideActive() = customerHasRideStateFlow.value?.hasRide == true

    fun isRideReservation() = customerHasRideStateFlow.value?.hasReservation == true

    // True if the passenger has either a trip or a booking; false while no info is loaded.
    fun isHasPassengerTrip() =
        passengerInfoFlow.value?.hasTrip == true || passengerInfoFlow.value?.hasBooking == true

    fun socketGetPassengerInfo(outgoing: Outgoing) {
        // The function has the same name as the injected use case. Here the property is invoked,
        // and calls elsewhere in the class with an Outgoing argument resolve to this function.
        // Every outgoing message type goes through it, not only passenger info.
        socketGetPassengerInfo.invoke(outgoing)
    }

    fun socketIncoming() {
        // Each call registers a new set of callbacks. The connection, disconnection and failure
        // callbacks are empty, so only incoming messages change state.
        socketIncomingUseCase.invoke(onConnected = {},
            onDisconnected = {},
            onMessageReceived = { incoming ->
                when (incoming) {
                    is Trip.TripStart -> {
                        // TripStart changes no state itself; it only sends a GetPassengerInfo
                        // request.
                        socketGetPassengerInfo(Outgoing.GetPassengerInfo)
                    }

                    is Trip.PassengerInfo -> {
                        // A null payload is stored as it is, clearing the passenger state. The
                        // widget then gets null statuses and false flags.
                        _passengerInfoFlow.value = incoming.data
                        triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = incoming.data?.bookingStatus,
                                tripStatus = incoming.data?.tripStatus,
                                hasBooking = incoming.data?.hasBooking ?: false,
                                hasTrip = (incoming.data?.hasTrip) ?: false
                            )
                        )
                    }

                    is Trip.BookingApproved -> {
                        viewModelScope.launch {
                            // emit is a suspend call, so it runs in a new coroutine. With no
                            // replay, the signal is lost if no collector is active.
                            _passengerSocketBookingApprovedState.emit(true)
                        }
                    }

                    is Trip.BookingCancel -> {
                        // A cancellation resets the widget to no booking and no trip. The
                        // search-again signal goes out only when the payload carries that flag.
                        triggerWidgetData(PassengerInfoData(null, null, false, false))
                        incoming.data?.isSearchingAgain?.let { isSearchingAgain ->
                            viewModelScope.launch {
                                _passengerSocketSearchAgainState.emit(isSearchingAgain)
                            }
                        }
                    }

                    is Trip.NoAvailableDriver -> {
                        // A missing driver refreshes passenger info, ride state and both reminder
                        // lists through the same public methods the screen uses.
                        passengerInfo()
                        customerHasRide()
                        checkReservationReminders()
                        checkTransferReminders()
                    }
                    is Trip.Complete -> {
                        viewModelScope.launch {
                            // A Complete message without data emits nothing.
                            incoming.data?.let { _passengerSocketCompleteFlow.emit(it) }
                        }
                    }
                    is Trip.CheckFraud -> {
                        // The StateFlow value is replaced rather than emitted, so a collector that
                        // subscribes later still sees the flag.
                        checkFraudStateFlow.value = Event(true)
                    }

                    is Trip.TripLocationUpdate -> {
                        incoming.data?.let {
                            _tripLocationUpdate.value = Event(it)
                        }
                    }

                    else -> Timber.tag("socket").d("Başka mesaj geldi: $incoming")
                }
            }, onFailure = {})
    }

    fun checkMasterpass(){
        viewModelScope.launch {
            val result= checkMasterpassUseCase.invoke()
            // Each result is wrapped in a new Event on the result flow that linkCardToClient also
            // writes.
            _masterpassResult.value = Event(result)
        }
    }

    fun linkCardToClient(){
        viewModelScope.launch {
            val result=linkCardToClientUseCase.invoke()

                _masterpassResult.value = Event(result)
        }
    }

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
        // Four targets are used by default; pass a list to narrow them. Null properties are
        // forwarded as null params.
        trackEventsUseCase.invoke(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    fun isDriverAvailable(): Boolean {
        val isDriverAvailable = Ref.BooleanRef()

        viewModelScope.launch {
            isDriverAvailable.element = !isHasPassengerTrip()
        }

        return isDriverAvailable.element
    }

    fun logOut(context: Context) {
        viewModelScope.launch {
            // The logout runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            dataStoreManager.logout(context)
        }
    }

    fun clearPaymentTimerData() {
        // Turns off the first-open flag and sets the background timer to 0. The second init block
        // calls this on every creation.
        dataStoreProcess {
            preferencesManager.saveTagPaymentTimerFirstOpen(false)
            preferencesManager.saveTagPaymentBackgroundTimer(0)
        }

    }

    fun getBookingInfo(onFreshBookingInfo: ((BookingModel?) -> Unit)? = null) {
        val flow = bookingInfoUseCase.invoke(Unit)
        // On BOOKING_NOT_FOUND the booking is cleared before the callback runs, so the callback
        // gets null. On other errors it gets the previously stored booking. On success it gets the
        // new value, which may itself be null.
        flow.collectFlow(onError = {
                if (it.equals("BOOKING_NOT_FOUND", ignoreCase = true)) {
                    _bookingInfoResponse.value = null
                }

                if (onFreshBookingInfo != null) {
                    onFreshBookingInfo.invoke(_bookingInfoResponse.value)
                }
            }) {
            _bookingInfoResponse.value = it
            onFreshBookingInfo?.invoke(it)
        }
    }

    fun cancelBooking() {
        // Toros bookings use their own endpoint and return early.
        if (isToros()) {
            executeTorosCancelBooking()
            return
        }
        val flow = cancelBookingUseCase(CancelBookingRequest())
        // On error, passenger info is refreshed first and false is emitted afterwards. On success,
        // status == true is emitted (a null result counts as false), and the refresh waits until
        // that emit resumes.
        flow.collectFlow(onError = {
                passengerInfo()
                viewModelScope.launch {
                    _cancelBookingSuccess.emit(false)
                }
            }) {
                viewModelScope.launch {
                    _cancelBookingSuccess.emit(it?.status == true)
                    passengerInfo()
                }
            }
    }

    internal fun showNotification(payload: NotificationPayload) {
        notificationContract.showNotification(payload)
    }

    fun saveIsTCKNValid(isTcknValid: Boolean?) {
        dataStoreProcess {
            preferencesManager.saveIsTCKNValid(isTcknValid)
        }
    }

    private fun executeTorosCancelBooking() {
        val flow = torosCancelBookingUseCase(Unit)
        // Unlike the regular cancel, a status that is not true here emits false without refreshing
        // passenger info.
        flow.collectFlow(onError = {
                passengerInfo()
                viewModelScope.launch {
                    _cancelBookingSuccess.emit(false)
                }
            }) { success ->
                viewModelScope.launch {
                    if (success?.status == true) {
                        _cancelBookingSuccess.emit(true)
                        passengerInfo()
                    }else{
                        _cancelBookingSuccess.emit(false)
                    }
                }
            }
    }

    internal fun <T> emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
        // Lets non-suspending callers emit. The coroutine suspends until subscribers take the
        // value, and for a flow without replay or buffer the value is dropped when no one
        // subscribes.
        viewModelScope.launch {
            flow.emit(value)
        }
    }

    fun isCourierDomainActive(): Boolean {
        val passengerConfig: PassengerConfigModel? = preferencesManager.getPassengerConfig()
        // False when the passenger config or its courier flag is missing.
        return passengerConfig?.isCourierActive ?: false
    }


    
    fun showTransferDomain(): Boolean {
        // False when the passenger config or its field is missing. checkTransferReminders and
        // landingPageLayoutVariant both depend on it.
        return preferencesManager.getPassengerConfig()?.showTransferDomain
            ?: false
    }

    fun isTransferDomainButtonVisible(): Boolean {
        // The button shows only for layout variants 1 and 2. Variant 0, which also comes back when
        // the transfer domain is off or no config exists, hides it, as does any other value.
        val variant = landingPageLayoutVariant()
        return variant == 1 || variant == 2
    }

    
    fun transferLandingPageLayout(): Int {
        // Re-reads the cached remote config and parses it on every call. A missing, blank, literal
        // null or unparsable value gives layout 0.
        val sharedPref = sharedPrefManager.context?.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigValue = sharedPref?.getString("remoteConfig", null)
        val data: RemoteConfigEntity? = if (remoteConfigValue.isNullOrBlank() || remoteConfigValue == "null") {
            null
        } else {
            try {
                val gson = com.google.gson.Gson()
                gson.fromJson(remoteConfigValue, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return data?.transferLandingPageLayout ?: 0
    }

    /**
     * Returns the landing page layout variant to use, or 0 when the transfer domain is not shown.
     */
    fun landingPageLayoutVariant(): Int {
        // The passenger config switch is checked first, so the remote config is not parsed when
        // the transfer domain is off.
        if (!showTransferDomain()) return 0
        return transferLandingPageLayout()
    }

    fun getUserVerificationState() {
        // Runs on the IO dispatcher; a StateFlow value may be set from any thread. A missing rider
        // config or idState goes through from(3).
        viewModelScope.launch(Dispatchers.IO) {
            val idState = preferencesManager.getRiderConfig()?.idState ?: 3
            val status = ProfileVerificationStatus.from(idState)
            _verificationStatus.value = status
        }
    }

    fun loadImage(
        imageUrl: String,
        imageView: AppCompatImageView
    ) {
        // Glide decodes in ARGB_8888 at the original size; Target.SIZE_ORIGINAL turns off
        // downscaling to the view bounds. setFitCenter is called on the provider before load.
        val requestOptions =
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        glideProvider.setFitCenter()
        glideProvider.load(imageUrl, imageView, requestOptions)
    }

    fun calculateDomainCount() {
        viewModelScope.launch {
            val driverAvailable = preferencesManager.getIsDriverAvailable()
            // true gives 2; false and null give 1.
            domainCount = if(driverAvailable == true){
                2
            }else{
                1
            }
        }
    }

    fun onScooterClick() {
        // Only announces which feature asked for location. For the scooter case, the grant or
        // denial comes back through the onLocationPermission methods below.
        viewModelScope.launch {
            _permissionRequest.emit(PermissionRequestType.SCOOTER)
        }
    }

    fun onLocateClick() {
        viewModelScope.launch {
            _permissionRequest.emit(PermissionRequestType.LOCATE)
        }
    }

    fun onLocationPermissionGrantedForScooter() {
        // Passenger info is requested over the socket before navigation is announced.
        socketGetPassengerInfo(Outgoing.GetPassengerInfo)
        viewModelScope.launch {
            _navigateToRiderGraph.emit(Unit)
        }
    }

    fun onLocationPermissionDeniedForScooter() {
        // A denial reuses the generic permission-denied signal.
        checkLocationPermission()
    }

    fun landingPageZoomLevel(): Float {
        // 17 when the config or its field is missing; otherwise the value is converted with
        // toFloat.
        return preferencesManager.getPassengerConfig()?.androidLandingPageZoomLevel?.toFloat() ?: 17f
    }

    fun updateVerificationBottomSheetShowed(state: Boolean) {
        _isVerificationBottomSheetShowed.value = state
    }

    fun checkCustomerHasPopup() {
        val customerHasPopupFlow =
            customerHasPopupUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Main.immediate starts collecting on the calling main thread. A failure resets the
            // popup to null.
            customerHasPopupFlow.collectFlow(onError = {
                    _customerHasPopupFlow.value = null
                }) {
                _customerHasPopupFlow.value = it
            }
        }
    }

    fun checkAgreements() {
        val checkAgreementsFlow =
            checkAgreementsUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            checkAgreementsFlow.collectFlow {
                // Each result, null included, becomes a new Event, so the same answer twice still
                // produces a new value.
                _checkAgreementsStateFlow.value = Event(it)
            }
        }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        val signAgreement =
            signAgreementUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The result handler compares isSuccess with true, so a null isSuccess emits false.
            signAgreement.collectBaseFlow(onError = {}) {
                _agreementSignResponse.emit(it.isSuccess == true)
            }
        }
    }

    fun phoneNumber(): String {
        // toString on the nullable value returns the text null while no number is loaded, not a
        // Kotlin null.
        return _phoneNumber.value.toString()
    }

    fun clearRiderAppliedCoupons() {
        sharedPreferencesManager.clearAppliedCoupons()
    }

    fun setMixpanelUserId(uuid: String) {
        // This setter and the three below forward the value to the monitoring use cases and keep
        // no state here.
        mixpanelSetUserIdUseCase(uuid)
    }

    fun setMixpanelUserProperties(properties: Map<String, Any>) {
        mixpanelSetUserPropertiesUseCase(properties)
    }

    fun setNewRelicUserId(uuid: String) {
        newRelicSetUserIdUseCase(uuid)
    }

    fun setFirebaseUserId(uuid: String) {
        firebaseSetUserIdUseCase(uuid)
    }

    fun getAdvertisingId(): String? {
        // The advertising id kept by the shared preference manager; null when none is stored.
        return sharedPrefManager.googleAdvertisingId
    }

    fun saveDemandRequestLatLon(latitude: Double, longitude: Double) {
        // Stored as one string of latitude, comma and longitude; 41.0 and 29.0 become "41.0,
        // 29.0".
        sharedPrefManager.saveDemandRequestLatLon("$latitude, $longitude")
    }

    fun demand(req: LatLonRequest) {
        val destinationFlow =
            demandUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Only NO_INTERNET_CONNECTION reaches the error state, as the key of the no-internet
            // sheet. MISSING_PARAMETERS and other errors are only logged, and success does nothing
            // here.
            destinationFlow.collectBaseFlow(onError = {
                    Timber.tag("demandResponse").d("demand: $it")
                    if (it == "NO_INTERNET_CONNECTION") {
                        _errorState.value = "noInternetBottomSheetDescription"
                    } else if (it == "MISSING_PARAMETERS") {

                    }
                }) { }
        }
    }

    fun getFraudStatus(): Boolean {
        return preferencesManager.getFraudCheckData()
    }

    fun setFraudStatus(status: Boolean) {
        preferencesManager.saveFraudCheck(status)
    }

    fun setLastLocation(location: LatLng) {
        // Converts the LatLng to a LatLonModel before saving; getLastLocation reads back the same
        // stored model.
        preferencesManager.saveLastLocation(LatLonModel(location.latitude,location.longitude))
    }

    fun getLastLocation() : LatLonModel?  {
        return preferencesManager.getLastLocation()
    }

    fun passengerInit(req: LatLonModel) {
        val isFirstOpenedWithDate = preferencesManager.getIsFirstOpenedWithDate()
        val normalizedReq = if (isFirstOpenedWithDate.isNotEmpty()) {
            req.copy(firstOpenedAt = isFirstOpenedWithDate)
        } else {
            req
        }
        
        // firstOpenedAt is replaced by the stored first-opened value only when that value is
        // non-empty. If shouldInit() returns false, no request is sent.
        if (!PassengerInitState.shouldInit()) {
            return
        }

        // A foreground request. Errors go to the error state, and the success result is ignored
        // here.
        val flow = passengerInitUseCase.invoke(normalizedReq)
        flow.collectBaseFlow(isBackgroundRequest = false, onError = {
            _errorState.value = it
        }) { }
    }

    fun courierDemand(req : LatLonStringRequest) {
        val flow = courierDemandUseCase.invoke(req)
        // Same error handling as demand, but sent as a background request.
        flow.collectBaseFlow(isBackgroundRequest = true, onError = {
            Timber.tag("courierDemandResponse").d("courierDemand: $it")
            if (it == "NO_INTERNET_CONNECTION"){
                _errorState.value = "noInternetBottomSheetDescription"
            }else if (it == "MISSING_PARAMETERS"){
            }
        }) { }
    }

    fun isDiscountTopBanner(): Boolean {
            val sharedPref= sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

            // SharedPreferences'tan remoteConfig al
            val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson !="null") {
                try {
                    Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    // JSON parse hatası durumunda default değer döndür
                    null
                }
            } else {
                // SharedPreferences'ta değer yoksa default değerler kullan
                null
            }

        // Returns the vehicle card discount flag: false for a missing, blank, literal null or
        // unparsable config.
        return remoteConfig?.mmVehicleCardDiscountInside ?: false
    }

    fun getClosestVehicleVariant(): String {
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

        val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson != "null") {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // Parsing error - handle silently
                null
            }
        } else {
            null
        }

        val isAutoOpenEnabled = remoteConfig?.isClosestVehicleAutoOpenEnabled ?: false
        
        // The auto-open flag selects one of two variant names. With no usable config the result is
        // default_closed.
        return if (isAutoOpenEnabled) "default_open" else "default_closed"
    }

    fun confirmPickupButtonText(): Boolean {
        val sharedPref= sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

        // SharedPreferences'tan remoteConfig al
        val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson !="null") {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // JSON parse hatası durumunda default değer döndür
                null
            }
        } else {
            // SharedPreferences'ta değer yoksa default değerler kullan
            null
        }

        // False when no usable config exists or the field is unset.
        return remoteConfig?.confirmPickupButtonText ?: false
    }

    fun getTripDuration(): Int {
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

        val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson != "null") {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // Parsing error - handle silently
                null
            }
        } else {
            null
        }

        // 1 when no usable config exists or tripDuration is unset.
        return remoteConfig?.tripDuration ?: 1
    }


    // Both badge helpers read the current UI state and return false until a badge update has run.
    fun isTagDiscountLabelVisible(): Boolean = _mainPageCampaignUiState.value?.isTagBadgeVisible == true

    fun isCourierDiscountLabelVisible(): Boolean =
        _mainPageCampaignUiState.value?.isCourierBadgeVisible == true

    fun fetchMainPageCampaign(latLng: LatLng) {
        // One fetch per view model; the flag is set before the variant check, so a later call does
        // nothing even with a new location.
        if (mainPageCampaignFetchStarted) return
        mainPageCampaignFetchStarted = true

        val variant = MainPageCampaignVariant.fromRemoteConfig(getMainPageCampaignVariant())
        // When the variant shows no banner, the campaign counts as resolved at once, so the
        // landing-page signal is not held back.
        if (!variant.showCampaignBanner) {
            _mainPageCampaignResolved.value = true
            return
        }

        val flow = getHomeGreenWallInfoUseCase.invoke(
            GetHomeGreenWallInfoRequest(LatLonModel(latLng.latitude, latLng.longitude))
        )
        flow.collectFlow(isBackgroundReq = true, onError = {
            // Even when the request fails, the banner falls back to the invite state
            updateMainPageCampaignBanner(BannerState.Invite)
            _mainPageCampaignResolved.value = true
        }) {
            // The response value is not read. Success and failure both set the Invite banner and
            // mark the campaign resolved, so only the timing depends on the request.
            updateMainPageCampaignBanner(BannerState.Invite)
            _mainPageCampaignResolved.value = true
        }
    }

    internal fun updateMainPageCampaignBanner(banner: BannerState) {
        // Starts from a default state when none exists and changes only the banner, keeping any
        // badges.
        val current = _mainPageCampaignUiState.value ?: MainPageCampaignUiState()
        _mainPageCampaignUiState.value = current.copy(banner = banner)
    }

    fun fetchMidasCampaignDetail(refId: Int) {
        viewModelScope.launch {
            // A failed fetch or a refId with no match returns without emitting.
            val item = fetchClaimableCampaigns()
                ?.firstOrNull { it.campaignId == refId }
                ?: return@launch
            val detail = fetchCampaignDetail(item.detailFilePath)
            // Title, description and image come first from the language-specific detail file, then
            // from the claimable item's own fields, then empty text.
            val navArgs = CampaignNavArgsModel(
                id = item.campaignId.toString(),
                title = detail?.title ?: item.detailTitle ?: "",
                description = detail?.detail ?: item.detailDescription ?: "",
                imageUrl = detail?.image ?: item.detailImageUrl ?: "",
                claimStatus = item.claimStatus.toClaimStatusType(),
                campaignSource = CampaignSource.MARTI,
                companyId = item.companyId,
                monthlyRemainingDays = item.monthlyRemainingDays,
                yearlyRemainingDays = item.yearlyRemainingDays,
                discountType = item.discountType,
                discountValue = item.discountValue
            )
            _midasCampaignDetail.value = Event(navArgs)
        }
    }

    private suspend fun fetchClaimableCampaigns(): List<ClaimableCampaigns>? {
        return try {
            // Takes only the first emission. Any exception becomes null, which the caller treats
            // the same as no match.
            claimableCampaignUseCase.invoke(Unit).firstOrNull()?.data
        } catch (_: Exception) {
            null
        }
    }

    // Immutable; the two analytics updaters replace it through copy, each changing only its own
    // fields.
    private data class LandingCampaignAnalytics(
        val tagHasCampaign: Boolean = false,
        val courierHasCampaign: Boolean = false,
        val midasCampaignStatus: ClaimStatusType = ClaimStatusType.NOT_APPLICABLE,
    )

    fun getMainPageCampaignVariant(): Int {
        val remoteConfigPref = sharedPrefManager.context.getSharedPreferences(
            "remoteConfigPref",
            Context.MODE_PRIVATE,
        )
        val remoteConfigJson = remoteConfigPref.getString("remoteConfig", null)
        val remoteConfigEntity = if (remoteConfigJson.isNullOrBlank() || remoteConfigJson == "null") {
            null
        } else {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        /**
         * 6 when no usable config exists or the field is unset. applyPassengerCampaignBadges and
         * fetchMainPageCampaign map it to a variant, and the landing event sends it as is.
         */
        return remoteConfigEntity?.mainPageCampaignVariant ?: 6
    }

    fun getShortcutAddress(latLonModel: LatLonModel) {
        shortcutAddressUseCase(latLonModel).collectBaseFlow(onError = {
            // The list is cleared and the done flag set so observers stop waiting;
            // "ID_NOT_VERIFIED" is kept out of the error state.
            _shortcutAddressFlow.value = emptyList()
            _shortcutLoadDone.value = true
            if (it != "ID_NOT_VERIFIED") _errorState.value = it
        }) { response ->
            val addresses = response.data?.result ?: emptyList()
            _shortcutAddressFlow.value = addresses
            _shortcutLoadDone.value = true
            // The address list event is sent only on success, and only the first time.
            sendLandingPageAddressListViewedEvent(addresses)
        }
    }

    fun passengerInfo() {
        // ID_NOT_VERIFIED stays out of the error state. A null result returns before any write,
        // keeping the last info.
        getPassengerInfoUseCase(Unit).collectFlow(onError = {
            if (it != "ID_NOT_VERIFIED") _errorState.value = it
        }) { result ->
            if (result == null) return@collectFlow
            // Stores the info, registers the uuid as external device id, sets VERIFIED when the
            // TCKN is valid (false never downgrades), and then persists the info in a separate
            // coroutine.
            _passengerInfoFlow.value = result
            result.uuid?.let { uuid -> setExternalDeviceIdUseCase(uuid) }
            if (result.isTCKNValid) _verificationStatus.value = ProfileVerificationStatus.VERIFIED
            viewModelScope.launch { PassengerInfoSaveDataStore(this@MainVM, result).invoke() }
        }
    }

    fun customerHasRide() {
        customerHasRideUseCase(Unit).collectFlow {
            // Null results are skipped, so the last ride state stays.
            it?.let { _customerHasRideStateFlow.value = it }
        }
    }

    private suspend fun fetchCampaignDetail(detailFilePath: String): RiderCampaignDetailModel? {
        // Uses the same last-segment id and language rule as the card builder. Any exception gives
        // null.
        val shortId = detailFilePath.substringAfterLast("/")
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
        // Forwards the map, or null, to the user property use case.
        firebaseSetUserPropertyUseCase(properties)
    }

    // Clears the buffered ETA logs
    suspend fun clearBookingEtaState() {
        preferencesManager.clearEtaLogsBuffer()
    }

    fun checkReservationReminders() {
        // Skipped unless the reserve-later button is enabled. Errors leave the list as it is, and
        // a null list becomes empty.
        if (!reserveButtonConfig()) return
        checkReservationReminderUseCase(Unit).collectBaseFlow(onError = { }) { response ->
            _reservationReminderFlow.value = response.data.orEmpty()
        }
    }

    fun checkTransferReminders() {
        // Runs when either the reserve-later button or the transfer domain is on; only both off
        // skips it.
        if (!reserveButtonConfig() && !showTransferDomain()) return
        checkTransferReminderUseCase(Unit).collectBaseFlow(onError = { _ -> }) { response ->
            _transferReminderFlow.value = response.data.orEmpty()
        }
    }

    fun reserveButtonConfig(): Boolean {
        val passengerConfig = preferencesManager.getPassengerConfig()
        // False when the passenger config or the field is missing.
        return passengerConfig?.showReserveLaterButton ?: false
    }

    fun saveUserFirstName(name: String) {
        // Written through dataStoreProcess, like the other preference writes in this class.
        dataStoreProcess {
            preferencesManager.saveUserFirstName(username = name)
        }
    }

    fun getUnhandledTagOnboarding() = sharedPrefManager.getUnhandledTagOnboarding()

    fun clearUnhandledTagOnboarding() {
        // Clears the pending tag onboarding mark by saving false.
        sharedPrefManager.saveUnhandledTagOnboarding(false)
    }

    fun tagOnboardingEnabledRemoteConfig(): Boolean {
        val sharedPref: SharedPreferences = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = sharedPref.getString("remoteConfig", null)
        val remoteConfigEntity = if (json.isNullOrBlank() || json == "null") {
            null
        } else {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // False when no usable config exists or the field is unset.
        return remoteConfigEntity?.tagOnboardingEnabled ?: false
    }

    fun getForceTouchAddresses() {
        // Errors emit through emitEmptyForceTouchAddresses in a new coroutine. Success emits the
        // result list, or an empty list when it is missing.
        getAddressesUseCase(Unit).collectBaseFlow(onError = { _ ->
                viewModelScope.launch { emitEmptyForceTouchAddresses() }
            }) { response ->
            _forceTouchAddressesFlow.emit(response.data?.result ?: emptyList())
        }
    }

    fun triggerWidgetData(infoData: PassengerInfoData? = null, mmData: CustomerHasRideData? = null) {
        // Either argument may be null; both go to the widget update use case as given.
        viewModelScope.launch { triggerWidgetUpdateUseCase.execute(infoData, mmData) }
    }

    // True only when the tracker is already in the Triggered state, so the popup can open without
    // waiting for a new emission.
    fun shouldShowMotionlessPopupImmediately(): Boolean =
        motionlessTracker.state.value is MotionlessTracker.State.Triggered

    // Feeds each passenger location to the tracker.
    fun onPassengerLocationUpdate(latLng: LatLng) = motionlessTracker.onLocationUpdate(latLng)

    fun onMotionlessPopupClosed() {
        // The tracker is updated before the close event is tracked; onMotionlessCallCenter follows
        // the same order.
        motionlessTracker.onPopupClosed()
        trackEvent(EventTypesNew.MOTIONLESS_POPUP_CLOSED)
    }

    fun onMotionlessCallCenter() {
        motionlessTracker.onCallCenterClicked()
        trackEvent(EventTypesNew.MOTIONLESS_POPUP_CALL_CENTER)
    }
}
