package com.bridatix.main.presentation

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.CheckRulesModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationReminderModel
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderModel
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.login.domain.usecase.PassengerDemandUseCase
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.main.domain.model.MainPageCampaignUiState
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
import kotlin.Unit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Main-screen view model. Most state lives in an underscore-prefixed mutable flow paired with a
 * read-only flow of the same element type, so writes go through the mutable one only.
 */
class MainVM : BaseViewModel() {
    private val getDriverMarkerUseCase: GetDriverMarkerUseCase
    private val listAvailablesUseCase: ListAvailablesUseCase
    private val riderCampaignUseCase: CampaignUseCase
    private val passengerCampaignUseCase: GetPassengerCampaignsUseCase
    private val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase
    private val getLastCompletedTripUseCase: GetLastCompletedTripUseCase
    private val passengerGetDebtsUseCase: PassengerGetDebtsUseCase
    private val getCustomerDebtsUseCase: GetCustomerDebtsUseCase
    private val checkRulesUseCase: CheckRulesUseCase
    private val customerHasPopupUseCase: CustomerHasPopupUseCase
    private val shortcutAddressUseCase: ShortcutAddressUseCase
    private val getPassengerInfoUseCase: GetPassengerInfoUseCase
    private val dataStoreManager: DataStoreManager

    private val socketGetPassengerInfo: SocketOutgoingUseCase
    private val socketIncomingUseCase: SocketIncomingUseCase
    private val checkMasterpassUseCase: CheckMasterpassUseCase
    private val linkCardToClientUseCase: LinkCardToClientUseCase
    private val preferencesManager: PreferencesManager
    private val bookingInfoUseCase: BookingInfoUseCase
    private val cancelBookingUseCase: CancelBookingUseCase
    private val notificationContract: NotificationContract
    private val customerHasRideUseCase: CheckCustomerHasRideUseCase
    private val demandUseCase: PassengerDemandUseCase
    private val permissionManager: PermissionManager
    private val glideProvider: GlideProvider
    private val notificationEventBus: NotificationEventBus
    private val trackEventsUseCase: TrackEventsUseCase
    private val mixpanelSetUserIdUseCase: MixpanelSetUserIdUseCase
    private val mixpanelSetUserPropertiesUseCase: MixpanelSetUserPropertiesUseCase

    private val sharedPreferencesManager: SharedPrefManager
    private val setExternalDeviceIdUseCase: AdjustSetExternalDeviceIdUseCase
    private val sharedPrefManager: SharedPrefManager
    private val newRelicSetUserIdUseCase: NewRelicSetUserIdUseCase


    private val courierDemandUseCase: CourierDemandUseCase
    private val checkAgreementsUseCase: CheckAgreementsUseCase
    private val signAgreementUseCase: SignAgreementUseCase
    private val passengerInitUseCase: PassengerInitUseCase
    private val getAddressesUseCase: GetAddressesUseCase
    private val adjustRepository: AdjustRepository
    private val firebaseSetUserIdUseCase: FirebaseSetUserIdUseCase
    private val firebaseSetUserPropertyUseCase: FirebaseSetUserPropertyUseCase
    private val checkReservationReminderUseCase: ReservationReminderUseCase
    private val checkTransferReminderUseCase: TransferReminderUseCase
    private val transferPreCheckUseCase: TransferPreCheckUseCase
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase
    private val sessionScopedEventManager: SessionScopedEventManager
    private val getHomeGreenWallInfoUseCase: GetHomeGreenWallInfoUseCase
    private val mainPageCampaignManager: MainPageCampaignManager
    private val claimableCampaignUseCase: ClaimableCampaignUseCase
    private val campaignRedDotManager: CampaignRedDotManager
    private val getTrustedContactsUseCase: GetTrustedContactsUseCase
    private val motionlessTracker: MotionlessTracker


    /**
     * Nullable, so consumers must handle the phone number not being set.
     */
    private val _phoneNumber: MutableStateFlow<String?>

    /**
     * A StateFlow conflates, so a slow collector sees only the latest trip location and may skip
     * intermediate updates.
     */
    private val _tripLocationUpdate: MutableStateFlow<Event<TripLocationUpdateModel>>
    private val tripLocationUpdate: StateFlow<Event<TripLocationUpdateModel>>

    /**
     * Starts null, before any date type has been selected.
     */
    private var selectedDateType: SelectedDateType? = null


    /**
     * Starts null, so every read must handle the case where no location has been stored yet.
     */
    private var currentLoc: LatLng? = null

    /**
     * Nullable and reassignable, so a collector of one instance gets nothing emitted to a later
     * replacement. Collectors must resubscribe after each reassignment.
     */
    private var currentLocation: MutableSharedFlow<LatLng>? = null

    /**
     * Starts false.
     */
    private var notInFence: Boolean = false

    /**
     * Starts false. The name marks it as a sent-once guard for the landing-page address event.
     */
    private var landingPageAddressListEventSent: Boolean = false

    /**
     * Starts false. The name marks it as a guard against starting the main-page campaign fetch
     * twice.
     */
    private var mainPageCampaignFetchStarted: Boolean = false

    /**
     * Holding the Job is what allows a running driver-marker refresh to be cancelled. It starts
     * null, before any refresh exists.
     */
    private var driverMarkerRefreshJob: Job? = null

    private val _permissionRequest: MutableSharedFlow<PermissionRequestType>
    private val permissionRequest: SharedFlow<PermissionRequestType>

    private val _navigateToRiderGraph: MutableSharedFlow<Unit>
    private val navigateToRiderGraph: SharedFlow<Unit>

    private val _showPermissionDeniedToast: MutableSharedFlow<String>
    private val showPermissionDeniedToast: SharedFlow<String>

    /**
     * A SharedFlow, unlike the StateFlows here, has no required current value and does not skip a
     * list equal to the previous one.
     */
    private val _forceTouchAddressesFlow: MutableSharedFlow<List<MyAddressesModel>>
    private val forceTouchAddressesFlow: SharedFlow<List<MyAddressesModel>>

    /**
     * Starts at zero.
     */
    private var domainCount = 0

    /**
     * A StateFlow always holds a status, so collectors get the current one as soon as they
     * subscribe.
     */
    private val _verificationStatus: MutableStateFlow<ProfileVerificationStatus>
    private val verificationStatus: StateFlow<ProfileVerificationStatus>

    private val _isVerificationBottomSheetShowed: MutableStateFlow<Boolean>
    private val isVerificationBottomSheetShowed: StateFlow<Boolean>
    private val _locationPermissionDenied: MutableStateFlow<Event<Boolean>>
    private val locationPermissionDeniedStateFlow: StateFlow<Event<Boolean>>
    private val _customerHasRideStateFlow: MutableStateFlow<CustomerHasRideModel>
    private val customerHasRideStateFlow: StateFlow<CustomerHasRideModel>
    private val _customerHasPopupFlow: MutableStateFlow<CustomerHasPopupModel>
    private val customerHasPopupFlow: StateFlow<CustomerHasPopupModel>
    /**
     * As a StateFlow, the last value is kept, so a collector that subscribes after loading
     * finished still receives true.
     */
    private val _campaignLoadDone: MutableStateFlow<Boolean>
    private val campaignLoadDone: StateFlow<Boolean>
    private val _shortcutLoadDone: MutableStateFlow<Boolean>
    private val shortcutLoadDone: StateFlow<Boolean>
    /**
     * Same as the other load flags: late collectors still see the final value, and setting the
     * same value twice emits once.
     */
    private val _debtLoadDone: MutableStateFlow<Boolean>
    private val debtLoadDone: StateFlow<Boolean>
    /**
     * Non-null StateFlow, so it must hold some marker model before any route has been fetched.
     */
    private val _driverMarkerFlow: MutableStateFlow<GetDriverMarkerRoutesModel>
    private val driverMarkerFlow: StateFlow<GetDriverMarkerRoutesModel>
    private val _getLastCompletedTripFlow: MutableStateFlow<Event<GetLastCompletedTripModel>>
    private val getLastCompletedTripFlow: StateFlow<Event<GetLastCompletedTripModel>>
    /**
     * Nullable, so collectors must tell an absent debt apart from zero.
     */
    private val _getDebt: MutableStateFlow<Float?>
    private val getDebt: StateFlow<Float?>
    /**
     * Setting a StateFlow to a list equal to its current value notifies no collector, so
     * re-posting an unchanged list cannot force a redraw.
     */
    private val _listAvailablesFlow: MutableStateFlow<List<ListAvailablesModel>>
    private val listAvailablesFlow: StateFlow<List<ListAvailablesModel>>
    /**
     * Same equality rule as the available list. Replacing the campaigns with an equal list emits
     * nothing.
     */
    private val _campaignListFlow: MutableStateFlow<List<CampaignAdapterModel>>
    private val campaignListFlow: StateFlow<List<CampaignAdapterModel>>
    /**
     * Starts null, before the analytics helper is set.
     */
    private var landingCampaignAnalytics: LandingCampaignAnalytics? = null
    private val _checkRulesFlow: MutableStateFlow<Event<CheckRulesModel>>
    private val checkRulesFlow: StateFlow<Event<CheckRulesModel>>
    private val _checkRulesFlowError: MutableStateFlow<Event<String>>
    private val checkRulesFlowError: StateFlow<Event<String>>
    /**
     * Its error counterpart below is a StateFlow of Event, so success and error reach collectors
     * with different replay behaviour.
     */
    private val _transferPreCheckState: MutableSharedFlow<Boolean>
    private val transferPreCheckState: SharedFlow<Boolean>
    private val transferPreCheckErrorState: MutableStateFlow<Event<String>>
    private val _shortcutAddressFlow: MutableStateFlow<List<ShortcutAddressModel>>
    private val shortcutAddressFlow: StateFlow<List<ShortcutAddressModel>>
    private val _passengerInfoFlow: MutableStateFlow<PassengerInfoModel>
    private val passengerInfoFlow: StateFlow<PassengerInfoModel>
    /**
     * Non-null Int, so it must start with some trip id before any review is recorded.
     */
    private val _lastReviewedTripId: MutableStateFlow<Int>
    private val lastReviewedTripId: StateFlow<Int>
    private val _passengerSocketCompleteFlow: MutableSharedFlow<GetLastCompletedTripModel>
    private val passengerSocketCompleteFlow: SharedFlow<GetLastCompletedTripModel>
    private val _passengerSocketSearchAgainState: MutableSharedFlow<Boolean>
    private val passengerSocketSearchAgainState: SharedFlow<Boolean>
    private val _passengerSocketBookingApprovedState: MutableSharedFlow<Boolean>
    private val passengerSocketBookingApprovedState: SharedFlow<Boolean>
    private val checkFraudStateFlow: MutableStateFlow<Event<Boolean>>
    private val _masterpassResult: MutableStateFlow<Event<MasterpassResult>>
    private val masterpassResult: StateFlow<Event<MasterpassResult>>

    /**
     * Null stands for no booking info held.
     */
    private val _bookingInfoResponse: MutableStateFlow<BookingModel?>
    private val bookingInfoResponse: StateFlow<BookingModel?>

    private val _cancelBookingSuccess: MutableSharedFlow<Boolean>
    private val cancelBookingSuccess: SharedFlow<Boolean>

    private val _checkAgreementsStateFlow: MutableStateFlow<Event<AgreementsAndCheckModel>>
    private val checkAgreementsStateFlow: StateFlow<Event<AgreementsAndCheckModel>>

    private val _agreementSignResponse: MutableSharedFlow<Boolean>
    private val agreementSignResponse: SharedFlow<Boolean>

    private val _reservationReminderFlow: MutableStateFlow<List<ReservationReminderModel>>
    private val reservationReminderFlow: StateFlow<List<ReservationReminderModel>>
    private val _transferReminderFlow: MutableStateFlow<List<TransferReminderModel>>
    private val transferReminderFlow: StateFlow<List<TransferReminderModel>>

    private val _mainPageCampaignUiState: MutableStateFlow<MainPageCampaignUiState>
    private val mainPageCampaignUiState: StateFlow<MainPageCampaignUiState>

    /**
     * Has no read-only pair, so only this class observes or changes it.
     */
    private val _mainPageCampaignResolved: MutableStateFlow<Boolean>

    private val readyForLandingPageViewedEvent: SharedFlow<Unit>

    private val _midasCampaignDetail: MutableStateFlow<Event<CampaignNavArgsModel>>
    private val midasCampaignDetail: StateFlow<Event<CampaignNavArgsModel>>

    private val showMotionlessPopup: SharedFlow<Unit>

}
