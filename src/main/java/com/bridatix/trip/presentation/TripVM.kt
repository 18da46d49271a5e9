/*
 * Drives the trip screen by turning use-case results and socket messages into StateFlow and
 * SharedFlow values that the screen observes, most of them wrapped in Event. Network calls run
 * through BaseViewModel's collectFlow, and their callbacks write into the private or internal
 * mutable flows declared here. socketIncoming registers one callback set that routes chat, trip,
 * fraud and payment messages into those flows, while startForegroundSync and finishForegroundSync
 * control the blocking loader around the sync replies. ETA ticks pass through a channel into one
 * processor coroutine that buffers them per trip id and booking flag, saves them to preferences
 * and sends them in batches. Route drawing, banner choice and the share-trip session come from
 * flows that combine stored preferences, remote config and the current trip.
 */
package com.bridatix.trip.presentation

import android.content.Context
import android.os.SystemClock
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.EtaTick
import com.bridatix.base.basepackage.domain.entitiy.model.FareApprovalData
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerPaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentFailData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedYolbilEta
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel
import com.bridatix.base.utils.StaticUrls
import com.bridatix.searchdriver.presentation.ExtraStopInfoComparator
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.EtaLocationLogsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ShareTripWithContactsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactsListModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.EtaLocationLogsUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.courier.domain.usecase.GetCourierPackageDetailsUseCase
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.domain.usecase.GetProvinceUseCase
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.toItem
import com.bridatix.menu.trustedcontacts.domain.usecase.ShareTripWithContactsUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Chat
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.entity.Payment
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationContract
import com.bridatix.notification.NotificationEventBus
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.trip.data.ShareMyLocationModel
import com.bridatix.trip.domain.MotionlessTracker
import com.bridatix.trip.domain.entity.RouteData
import com.bridatix.trip.domain.entity.TripAdapterModel
import com.bridatix.trip.domain.usecase.BuildRouteUseCase
import com.bridatix.trip.domain.usecase.CommitPurchaseUseCase
import com.bridatix.trip.domain.usecase.CreateCallUseCase
import com.bridatix.trip.domain.usecase.GetDriverBadgesUseCase
import com.bridatix.trip.domain.usecase.GetNotifyPaymentFailedUseCase
import com.bridatix.trip.domain.usecase.GetPaymentProviderInfoUseCase
import com.bridatix.trip.domain.usecase.GetTripInfoUseCase
import com.bridatix.trip.domain.usecase.ShareMyLocationToFriendsUseCase
import com.bridatix.trip.presentation.banner.NightWindowHelper
import com.bridatix.trip.presentation.banner.TripBannerInput
import com.bridatix.trip.presentation.banner.TripBannerManager
import com.bridatix.trip.presentation.banner.TripBannerState
import com.bridatix.trip.presentation.sharetrip.TripShareSessionStore
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Built by Hilt. Several dependencies are internal rather than private, so helpers built with
 * this@TripVM (the payment request and the notification and share collectors) can use them from
 * the same module.
 */
@HiltViewModel
class TripVM @Inject constructor(
    private val getTripInfoUseCase: GetTripInfoUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val socketOutgoingUseCase: SocketOutgoingUseCase,
    internal val startInstructionlessPaymentUseCase: StartInstructionlessPaymentUseCase,
    private val commitPurchaseUseCase: CommitPurchaseUseCase,
    private val getPaymentProviderInfoUseCase: GetPaymentProviderInfoUseCase,
    private val getNotifyPaymentFailedUseCase: GetNotifyPaymentFailedUseCase,
    internal val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val notificationContract: NotificationContract,
    private val createCallUseCase: CreateCallUseCase,
    private val courierPackageDetailsUseCase: GetCourierPackageDetailsUseCase,
    internal val permissionManager: PermissionManager,
    private val bus: NotificationEventBus,
    private val dataStoreManager: DataStoreManager,
    val glideProvider: GlideProvider,
    private val buildRouteUseCase: BuildRouteUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val etaLocationLogsUseCase: EtaLocationLogsUseCase,
    internal val getProvinceUseCase: GetProvinceUseCase,
    internal val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    internal val tripStateManager: TripStateManager,
    private val getDriverBadgesUseCase: GetDriverBadgesUseCase,
    private val shareMyLocationToFriendsUseCase: ShareMyLocationToFriendsUseCase,
    private val shareTripWithContactsUseCase: ShareTripWithContactsUseCase,
    internal val tripShareSessionStore: TripShareSessionStore,
    val motionlessTracker: MotionlessTracker
) : BaseViewModel() {

    // Blocks a second getTripInfo call while one request is running, so extra calls are dropped
    // rather than queued. Both the success and the error callback clear it. Each check and each
    // write is a plain field access, not an atomic operation.
    internal var isTripInfoRequestInFlight = false

    // Driver badges for the current driver. Null means either not loaded yet or cleared.
    // fetchDriverBadges sets it to null before it loads, and clearDriverBadgeState sets it to null
    // when a trip completes.
    private val _driverBadgesFlow = MutableStateFlow<DriverBadgesInfoModel?>(null)

    /** True while the trip's chat channel is closed; the trip screen then hides chat and safety. */
    val isChatChannelClosed = MutableStateFlow(false)

    /** Support requests from the trip screen's support button. */
    val isSupportVisible = MutableStateFlow(false)
    val _contactPhoneMutableStateFlow = MutableStateFlow(false)
    val driverBadgesFlow: StateFlow<DriverBadgesInfoModel?> =
        _driverBadgesFlow.asStateFlow()

    // Null until init has read the passenger config from preferences. Until then,
    // maxNumberOfStops, motorcycleControl and the showDriver getters use their fallback values.
    internal val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    // Changes only through the socket. A Chat.NewMessage adds one, and a Chat.Info replaces the
    // count with the server's unreadCount.
    val unreadMessageCount = MutableStateFlow(0)

    // Filled together with _cashConfig, _cardConfig and _etaSourceTrip by the init block. The
    // accessor functions below expose them as StateFlows, and they stay null until preferences
    // have been read.
    internal val _paymentConfig = MutableStateFlow<Boolean?>(null)
    internal val _cardConfig = MutableStateFlow<Boolean?>(null)
    internal val _cashConfig = MutableStateFlow<Boolean?>(null)
    // The stored ETA source preference, compared against Etatypes ordinals in shouldUseYolbilFlow.
    // Null means there is no preference, and the remote flag decides.
    internal val _etaSourceTrip = MutableStateFlow<Int?>(null)
    // Read once from the cached remote config while the object is being built. Nothing in this
    // class writes it again, so a config change takes effect only in a new instance.
    private val remoteEnabledFlow = MutableStateFlow(etaSourceTripRemoteConfig())

    // Only location updates with non-null data are published, each one as a fresh Event.
    private val _tripLocationUpdate =
        MutableStateFlow<Event<TripLocationUpdateModel>?>(null)
    val tripLocationUpdate: StateFlow<Event<TripLocationUpdateModel>?> =
        _tripLocationUpdate.asStateFlow()

    // Each lat/lon update is wrapped as received, so the Event's content can be null.
    private val _tripLocationUpdateLatLon =
        MutableStateFlow<Event<TripLocationUpdateLatLonModel>?>(null)
    val tripLocationUpdateLatLon: StateFlow<Event<TripLocationUpdateLatLonModel>?> =
        _tripLocationUpdateLatLon.asStateFlow()
    var currentLocation: MutableStateFlow<Event<LatLng>?> = MutableStateFlow(null)

    // Becomes non-null in init. A missing stored name is saved as an empty string, so the init
    // check does not run the lookup again.
    private val _passengerFirstName = MutableStateFlow<String?>(null)

    // Starts true. The first NonInstructionBasedPaymentRequired message turns it false.
    // compareAndSet keeps it false on later messages instead of toggling it back.
    var isPaymentProviderInfo = AtomicBoolean(true)

    // Each successful fetch publishes a new Event, even when the content is the same as before.
    // Code in this class reads the current trip through peekContent.
    internal val _tripInfoFlow = MutableStateFlow<Event<TripInfoModel?>?>(null)
    val tripInfoFlow: StateFlow<Event<TripInfoModel?>?> = _tripInfoFlow.asStateFlow()

    // Set only by a successful getPackageDetails call. It keeps its last value otherwise.
    internal val _packageModel = MutableStateFlow<GetPackageModel?>(null)
    val packageModel: StateFlow<GetPackageModel?> = _packageModel.asStateFlow()

    // Published from the socket's Payment.FareApprovalRequired message.
    private val _fareApprovalEvent = MutableStateFlow<Event<FareApprovalData?>?>(null)
    val fareApprovalEvent: StateFlow<Event<FareApprovalData?>?> = _fareApprovalEvent.asStateFlow()

    // Published last in the Trip.Complete handler, after the ETA, fraud and badge state have been
    // reset.
    private val _completeTrip = MutableStateFlow<Event<GetLastCompletedTripModel?>?>(null)
    val completeTrip: StateFlow<Event<GetLastCompletedTripModel?>?> = _completeTrip.asStateFlow()

    // Published from the socket's Payment.PaymentFail message.
    private val _paymentFailure = MutableStateFlow<Event<PaymentFailData?>?>(null)
    val paymentFailure: StateFlow<Event<PaymentFailData?>?> = _paymentFailure.asStateFlow()

    // The socket's Trip.PassengerInfo reply to Outgoing.GetPassengerInfo. Receiving it also ends
    // the foreground sync.
    private val _passengerInfoFlow = MutableStateFlow<PassengerInfoModel?>(null)
    val passengerInfoFlow: StateFlow<PassengerInfoModel?> = _passengerInfoFlow.asStateFlow()

    // Starts as Event(null) rather than null. It becomes Event(true) when the socket reports
    // CheckFraud.
    val checkFraudStateFlow = MutableStateFlow<Event<Boolean?>?>(Event(null))

    // Nothing in this class writes it. It is internal so that other code in the module can trigger
    // the OTP navigation.
    internal val _navigateOtp = MutableStateFlow<Event<Unit?>?>(null)
    val navigateOtp: StateFlow<Event<Unit?>?> = _navigateOtp

    // Nothing in this class writes it. It is internal so that other code in the module can trigger
    // the 3D Secure navigation.
    internal val _navigateThreeD = MutableStateFlow<Event<Unit?>?>(null)
    val navigateThreeD: StateFlow<Event<Unit?>?> = _navigateThreeD

    // The result of getPaymentProviderInfo, each one as a new Event.
    internal val _getPaymentProviderInfo =
        MutableStateFlow<Event<PassengerPaymentProviderInfoModel?>?>(null)
    val getPaymentProviderInfo: StateFlow<Event<PassengerPaymentProviderInfoModel?>?> =
        _getPaymentProviderInfo.asStateFlow()

    // The result of createCall, each one as a new Event. fetchDriverPhone calls the same use case
    // but never writes here.
    internal val _createCallStateFlow = MutableStateFlow<Event<CallResponseModel?>?>(null)
    val createCallStateFlow: StateFlow<Event<CallResponseModel?>?> =
        _createCallStateFlow.asStateFlow()

    // The last route from buildRouteUseCase, which may be null. resetYolbilState clears it.
    private val _yolbilRoute = MutableStateFlow<RouteData?>(null)
    val yolbilRoute: StateFlow<RouteData?> = _yolbilRoute.asStateFlow()

    // Allows only one route request at a time. buildRouteFromYolbilWithService takes it with
    // compareAndSet and releases it in finally.
    private val isRoutingInProgress = AtomicBoolean(false)

    // A buffered channel (default capacity 64) created on first use. trySend in onYolbilEtaTick
    // never suspends the caller. The channel lives as long as the ViewModel, so ticks still
    // buffered there survive a restart of the processor.
    private val etaTickChannel by lazy { Channel<EtaTick>(capacity = Channel.BUFFERED) }
    // Stops startEtaProcessor from starting a second collector. It is reset only when the
    // processor crashes, so the restart can go ahead.
    private var etaProcessorStarted = false
    // Guards the buffers and the current id/booking key, shared by processEtaTicks and
    // clearBookingEtaState, so a clear can never happen in the middle of a tick.
    private val etaMutex = Mutex()

    // The buffer cap. When either buffer reaches 250 entries, processEtaTicks sends the batch. A
    // restore also keeps at most this many entries from preferences.
    internal val MAX_SIZE = 250
    // Durations and distances are buffered separately, because a tick may carry only one of the
    // two.
    internal val durationBuffer = ArrayList<String>(MAX_SIZE)
    internal val distanceBuffer = ArrayList<String>(MAX_SIZE)
    // The trip id and booking flag that the buffered values belong to. Both are null before the
    // first tick and after clearBookingEtaState.
    internal var currentId: Int? = null
    internal var currentIsBooking: Boolean? = null
    // The id/booking pair whose saved buffer has already been restored. Without it, preferences
    // would be read on every tick for the same trip.
    private var restoredForKey: Pair<Int, Boolean>? = null


    // The status returned by the last successful ETA log upload.
    internal val _etaLocationLogsFlow = MutableStateFlow<StatusModel?>(null)
    val etaLocationLogsFlow: StateFlow<StatusModel?> = _etaLocationLogsFlow.asStateFlow()

    // The night-safety flag passed to the banner combine. isTimeToShowSafetyBanner sets it.
    private val _showSafetyBanner = MutableStateFlow(false)

    // With no replay and a one-slot extra buffer, tryEmit in shareMyLocation succeeds without
    // suspending. When nobody is collecting, the value is dropped.
    internal val _shareMyLocationEvent =
        MutableSharedFlow<ShareMyLocationModel>(replay = 0, extraBufferCapacity = 1)
    val shareMyLocationEvent = _shareMyLocationEvent.asSharedFlow()

    // Forwards the tracker's popup signal unchanged.
    val showMotionlessPopup: SharedFlow<Unit> = motionlessTracker.showPopup

    // Chooses the banner state from the combined inputs. It is used only inside the bannerState
    // combine.
    private val bannerManager = TripBannerManager()
    // TAG until the screen calls setBusinessType.
    private val _businessType = MutableStateFlow(BusinessType.TAG)
    // The trusted contacts read from the preferences cache. reloadTrustedContactsFromCache
    // refreshes them at start, on list changes and when a trip completes.
    private val _trustedContactsAtTripOpen = MutableStateFlow<List<TrustedContactItem>>(emptyList())

    // No buffer, so each emit is launched in its own coroutine and suspends until every current
    // collector has taken it. With no collector, the toast is dropped.
    private val _shareToastEvent = MutableSharedFlow<Unit>()
    val shareToastEvent = _shareToastEvent.asSharedFlow()

    // Worked cases: a YOLBIL preference gives true and a NAVIGATION preference gives false,
    // whatever the remote flag says. With no preference, remote false gives false and remote true
    // gives true. Any other stored int gives null. Because of Eagerly sharing, the value is null
    // only until the first combine runs.
    val shouldUseYolbilFlow: StateFlow<Boolean?> = combine(
        _etaSourceTrip,
        remoteEnabledFlow
    ) { etaSourcePref, remote ->
        when (etaSourcePref) {
            Etatypes.YOLBIL.ordinal -> true
            Etatypes.NAVIGATION.ordinal -> false
            else -> if (etaSourcePref == null && !remote) {
                false
            } else if (etaSourcePref == null && remote) {
                true
            } else null
        }
    }.distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    // Two combines are nested because the typed combine overloads take at most five flows, and six
    // inputs are needed here. The decision runs again whenever any input changes. snapshotTime
    // uses the trip-open time from the share store if it is set, and the current time otherwise.
    val bannerState: StateFlow<TripBannerState> = combine(
        combine(
            _businessType, _showSafetyBanner, _trustedContactsAtTripOpen,
            tripShareSessionStore.shareDone, _passengerConfig,
        ) { bt, night, contacts, shareDone, cfg ->
            BannerCombineSnapshot(bt, night, contacts, shareDone, cfg)
        },
        tripInfoFlow,
    ) { s, tripEvent ->
        bannerManager.decide(
            TripBannerInput(
                businessType = s.businessType,
                isPackage = tripEvent?.peekContent()?.isPackage == true,
                passengerConfig = s.config,
                trustedContacts = s.contacts,
                snapshotTime = tripShareSessionStore.tripOpenedAt ?: LocalTime.now(),
                isNightSafetyWindowActive = s.nightActive,
                shareDone = s.shareDone,
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, TripBannerState.Hidden)

    // Carries the five inner combine values into the outer combine under names.
    internal data class BannerCombineSnapshot(
        val businessType: BusinessType,
        val nightActive: Boolean,
        val contacts: List<TrustedContactItem>,
        val shareDone: Boolean,
        val config: PassengerConfigModel?,
    )

    // Exposes the same injected manager as the internal permissionManager field.
    fun getPermissionManager() = permissionManager

    // Four coroutines start here: config and name loading followed by the ETA processor, the first
    // contacts load, and two collectors that run for the ViewModel's lifetime.
    init {
        // The ETA processor starts only after the config and name reads finish. Ticks sent earlier
        // wait in the channel buffer.
        viewModelScope.launch(Dispatchers.IO) {
            // Null means the config has not been loaded yet, so the payment, card, cash and
            // ETA-source values are read from preferences in the same pass.
            if (_passengerConfig.value == null) {
                val config = preferencesManager.getPassengerConfig()
                val paymentcfg = preferencesManager.getPaymentConfig()
                val cashcfg = preferencesManager.getCashConfig()
                val cardcfg = preferencesManager.getCardConfig()
                val etaSourcepref = preferencesManager.getEtaSourceTripConfig()

                withContext(Dispatchers.IO) {
                    _passengerConfig.value = config
                    _paymentConfig.value = paymentcfg
                    _cashConfig.value = cashcfg
                    _cardConfig.value = cardcfg
                    _etaSourceTrip.value = etaSourcepref
                }
            }

            // A missing stored name becomes an empty string. passengerFirstName also returns an
            // empty string before this runs.
            if (_passengerFirstName.value == null) {
                val name = preferencesManager.getUserFirstName() ?: ""
                _passengerFirstName.value = name
            }
            startEtaProcessor()
        }

        // The first load of the cached trusted contacts, so the banner can consider them as soon
        // as the screen opens.
        viewModelScope.launch(Dispatchers.IO) {
            reloadTrustedContactsFromCache()
        }

        viewModelScope.launch {
            // Each change to the contact list in the share store reloads the cached list, so the
            // banner's eligible contacts stay current.
            tripShareSessionStore.contactsListMutated.collect {
                reloadTrustedContactsFromCache()
            }
        }

        viewModelScope.launch {
            tripInfoFlow.filterNotNull().collect {
                // This runs before the share-session emit, so the night flag for the new trip is
                // already set when the session resets.
                isTimeToShowSafetyBanner()
                // A new trip starts its own share session (nothing shared yet, opened now).
                TripVMShareSessionCollector(this@TripVM).emit(it)
            }
        }

        viewModelScope.launch {
            // A share from the banner marks the trip as shared; both kinds record the ids and toast.
            tripShareSessionStore.shareCompleted.collect(TripVMShareCompletedCollector(this@TripVM))
        }
    }

    // Clears both the in-memory badges and the saved copy, so the next fetchDriverBadges call
    // cannot return the previous driver's cached badges.
    private fun clearDriverBadgeState() {
        lastFetchedBadgesDriverUuid = null
        _driverBadgesFlow.value = null
        sharedPrefManager.clearDriverBadges()
    }

    // Fire-and-forget analytics call. When the caller gives no targets, the five EventTarget
    // values listed here are used.
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        ),
        revenue: Double? = null,
    ) {
        trackEventsUseCase(
            targets,
            eventName,
            eventProperties,
            revenue
        )
    }

    // The request is skipped while an earlier one is running. Either outcome clears the guard and
    // closes the foreground-sync loader, so a failed fetch does not leave the blocker shown.
    fun getTripInfo() {
        if (isTripInfoRequestInFlight) return
        isTripInfoRequestInFlight = true
        val flow = getTripInfoUseCase.invoke(Unit)

        // Main.immediate starts collecting without an extra dispatch when the caller is already on
        // the main thread, so the guard set above and the callbacks run on the same thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                onError = {
                    isTripInfoRequestInFlight = false
                    _errorState.value = it
                    finishForegroundSync()
                },
                isBackgroundReq = true,
                onSuccess = {
                    isTripInfoRequestInFlight = false
                    _tripInfoFlow.value = Event(it)
                    finishForegroundSync()
                }
            )
        }
    }

    // The badges come from the first source that applies: nothing happens for a null uuid; if
    // badges for the same driver are already loaded, nothing changes; cached badges with content
    // are used if present; otherwise they are fetched by trip id. On error, an empty model is
    // published, and lastFetchedBadgesDriverUuid is not updated, so a later call tries again.
    fun fetchDriverBadges(tripId: Int, driverUuid: String?) {
        if (driverUuid == null) {
            return
        }

        // Avoid duplicate fetches if already fetched for same driver and flow is set
        if (driverUuid == lastFetchedBadgesDriverUuid && _driverBadgesFlow.value != null) {
            return
        }

        // New driver — clear old state before fetching
        _driverBadgesFlow.value = null

        // The cache is keyed by driver uuid. A cached model without content does not count as a
        // hit and leads to a network fetch.
        val sharedPrefBadges = sharedPrefManager.getDriverBadgesInfo(driverUuid)
        if (sharedPrefBadges != null && sharedPrefBadges.hasContent()){
            _driverBadgesFlow.value = sharedPrefBadges
            lastFetchedBadgesDriverUuid = driverUuid
            return
        }

        val request = DriverBadgesRequest(
            tripId = tripId,
        )

        // The request carries only the trip id. The driver uuid serves only as the in-memory and
        // saved cache key.
        val flow = getDriverBadgesUseCase(request)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                onError = {
                    _driverBadgesFlow.value = DriverBadgesInfoModel()
                },
                onSuccess = { item ->
                    // Same mapping as the dispatch screen: badges without a type are dropped, icon
                    // paths are appended to the badge host of the stored domain, and only tiers 1
                    // to 4 are kept.
                    val json = sharedPrefManager.context
                        .getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                        .getString("martiBaseUrl", null)
                    val domain = if (!json.isNullOrBlank() && json != "null") {
                        // A stored domain that is blank, the literal "null", or unreadable JSON
                        // gives a null domain, and the icon base URL is then built from null.
                        try { Gson().fromJson(json, BaseUrlModel::class.java)?.domain } catch (_: Exception) { null }
                    } else null
                    val iconBase = StaticUrls.getDriverBadgeIconBaseUrl(domain)
                    val info = DriverBadgesInfoModel(
                        badges = item?.badges?.mapNotNull { response ->
                            val type = response.type ?: return@mapNotNull null
                            // Example: a response with type 3 and a non-null iconUrl becomes a
                            // badge named by the PoKeys entry "driverBadge3", whose icon is the
                            // icon base plus that iconUrl. A null iconUrl gives an empty icon. A
                            // loyaltyTier of 5 or 0 becomes a null tier.
                            DriverBadgeModel(
                                type = type,
                                badgeName = PoKeys.get("driverBadge$type"),
                                badgeIcon = if (response.iconUrl != null) iconBase + response.iconUrl else "",
                                count = response.count,
                                displayCount = response.displayCount,
                            )
                        } ?: emptyList(),
                        tier = item?.loyaltyTier?.takeIf { it in 1..4 }
                    )
                    _driverBadgesFlow.value = info
                    lastFetchedBadgesDriverUuid = driverUuid
                    if (info.hasContent()) sharedPrefManager.saveDriverBadgesInfo(driverUuid, info)
                }
            )
        }
    }

    // Sends the call request but keeps no result. Errors are ignored, and nothing is published to
    // createCallStateFlow.
    internal fun fetchDriverPhone() {
        val flow = createCallUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                onError = {},
            )
        }
    }

    // Only success is handled: the package model is replaced, and on error the previous value
    // stays.
    fun getPackageDetails() {
        val flow = courierPackageDetailsUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                isBackgroundReq = true,
                onSuccess = {
                    _packageModel.value = it
                }
            )
        }
    }

    // The outer launch creates the flow. The inner launch collects it through collectBaseFlow,
    // which handles the outcome itself, so no result is published here.
    fun commitPurchase(request: CommitPurchaseRequest) {
        viewModelScope.launch {
            val flow = commitPurchaseUseCase.invoke(request)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                collectBaseFlow(flow)
            }
        }
    }

    // Builds the stop list in this order: origin, stops, an optional "add stop" row, then the
    // destination. Example: one stop with maxNumberOfStops 3 gives origin (order 1), stop (2),
    // add-stop (3) and destination (4). With the default of 2, the size is already 2 after the
    // stop, so no add-stop row appears.
    fun mapStopsToAdapterModel(
        driverHasBooking: Boolean = false,
        type: BusinessType = BusinessType.TAG
    ): List<TripAdapterModel> {
        val stops =
            _tripInfoFlow.value?.peekContent()?.stopsInfo ?: emptyList()
        val adapterList = mutableListOf<TripAdapterModel>()
        val isCourier = type == BusinessType.COURIER
        val isReservation = _tripInfoFlow.value?.peekContent()?.isReservation ?: false
        val isTransfer = _tripInfoFlow.value?.peekContent()?.transfer?.isTransfer ?: false
        // True for any vehicle other than MOTOR or MOTOR_XL. For those two types, the passenger
        // config's motorcycleControl decides, and it counts as false when the config is missing.
        val motorcycleCheck =
            (_tripInfoFlow.value?.peekContent()?.vehicle?.type != TripVehicleTypes.MOTOR
                    && _tripInfoFlow.value?.peekContent()?.vehicle?.type != TripVehicleTypes.MOTOR_XL)
                    || motorcycleControl()
        // A missing start point becomes 0.0 for both coordinates, so the origin row is always
        // present.
        val startPointLat =
            _tripInfoFlow.value?.peekContent()?.startPoint?.lat ?: 0.0
        val startPointLon =
            _tripInfoFlow.value?.peekContent()?.startPoint?.lon ?: 0.0
        // A blank mainText falls back to the district. The same fallback is used for stops and the
        // destination below.
        val originMainText =
            _tripInfoFlow.value?.peekContent()?.origin?.mainText.takeIf { !it.isNullOrBlank() }
                ?: _tripInfoFlow.value?.peekContent()?.origin?.district
        val originPlaceId =
            _tripInfoFlow.value?.peekContent()?.origin?.placeId
        val duration =
            _tripInfoFlow.value?.peekContent()?.duration

        adapterList.add(
            index = 0,
            TripAdapterModel(
                lat = startPointLat,
                lon = startPointLon,
                mainText = originMainText,
                placeId = originPlaceId,
                order = 1,
                selectAddressType = SelectAddressType.ORIGIN,
                duration = duration
            )
        )
        // Stops keep the order they arrive in, unlike buildTripDestinations, which sorts them.
        // Their order numbers start at 2 because the origin is 1.
        stops.forEachIndexed { index, stop ->
            adapterList.add(
                TripAdapterModel(
                    lat = stop.location?.lat,
                    lon = stop.location?.lon,
                    mainText = stop.address?.mainText.takeIf { !it.isNullOrBlank() }
                        ?: stop.address?.district,
                    placeId = stop.address?.placeId,
                    order = index + 2,
                    distance = stop.distance,
                    isArrived = stop.isArrived,
                    duration = stop.duration?.toInt(),
                    selectAddressType = SelectAddressType.POINT
                )
            )
        }
        // The stop limit is compared with the list size including the origin row. The trip must
        // also have at least one route change left and must not be a courier, reservation,
        // transfer, booked driver or restricted motorcycle trip.
        if (adapterList.size < maxNumberOfStops() &&
            !driverHasBooking &&
            (_tripInfoFlow.value?.peekContent()?.remainingRouteChangeCount ?: 0) > 0 &&
            motorcycleCheck && !isCourier && !isReservation && !isTransfer
        ) {
            // Appended after the stops, before the destination. Its order is the next number in
            // the list.
            adapterList.add(
                index = adapterList.size,
                TripAdapterModel(
                    isAddNewStop = true,
                    mainText = PoKeys.get(PoKeyProperties.tripAddStop),
                    order = adapterList.size + 1
                )
            )
        }
        val endPoint = _tripInfoFlow.value?.peekContent()?.endPoint
        val destination =
            _tripInfoFlow.value?.peekContent()?.destination?.mainText.takeIf { !it.isNullOrBlank() }
                ?: _tripInfoFlow.value?.peekContent()?.destination?.district

        // Without an endPoint, no destination row is added. In that case the list ends with the
        // stops or the add-stop row.
        if (endPoint != null) {
            adapterList.add(
                TripAdapterModel(
                    lat = endPoint.lat,
                    lon = endPoint.lon,
                    mainText = destination,
                    placeId = _tripInfoFlow.value?.peekContent()?.destination?.placeId,
                    order = adapterList.size + 1,
                    selectAddressType = SelectAddressType.DESTINATION,
                    isEditableDestination = motorcycleCheck && !driverHasBooking && !isCourier && !isReservation && !isTransfer,
                    maxNumberOfStops = maxNumberOfStops(),
                    remainingRouteChangeCount =
                        _tripInfoFlow.value?.peekContent()?.remainingRouteChangeCount ?: 0
                )
            )
        }
        return adapterList
    }

    // Registers one set of callbacks with the socket. A connect triggers the chat and passenger
    // info requests only while a foreground sync is active, so a reconnect during a sync resends
    // them.
    fun socketIncoming() {
        socketIncomingUseCase.invoke(
            onConnected = {
                if (isForegroundSyncing.get()) {
                    socketSendMessage(Outgoing.GetChatInfo())
                    socketSendMessage(Outgoing.GetPassengerInfo)
                }
            },
            onFailure = { },
            onMessageReceived = { incoming ->
                when (incoming) {
                    is Trip.TripStart -> {
                        Timber.tag("socket trip").d("TripStart geldi")
                    }

                    is Trip.Complete -> {
                        // Completion closes the loader and stops motionless tracking first. The
                        // launched ETA clear waits for the mutex, so it can finish after the
                        // complete event has been published.
                        finishForegroundSync()
                        motionlessTracker.stop()

                        viewModelScope.launch {
                            clearBookingEtaState()
                        }

                        // The fraud flag and the driver badges are reset so the next trip starts
                        // without them.
                        setFraudStatus(false)
                        clearDriverBadgeState()

                        _completeTrip.value = Event(incoming.data)

                        viewModelScope.launch {
                            reloadTrustedContactsFromCache()
                        }
                    }

                    is Trip.PassengerInfo -> {
                        // This message is the reply the foreground sync waits for, so it ends the
                        // sync before the info is published.
                        finishForegroundSync()
                        _passengerInfoFlow.value = incoming.data
                    }

                    is Chat.NewMessage -> {
                        // Counts each message the socket reports. The next Chat.Info replaces the
                        // count with the server's figure.
                        unreadMessageCount.value += 1
                    }

                    is Chat.Info -> {
                        incoming.data?.let { chatInfo ->
                            unreadMessageCount.value = chatInfo.unreadCount
                        }
                    }

                    is Chat.TypingStarted, is Chat.TypingEnded -> {

                    }

                    is Trip.CheckFraud -> {
                        // checkFraudStateFlow is set even when no trip is loaded. The trip itself
                        // is re-published only if one exists.
                        checkFraudStateFlow.value = Event(true)
                        // The trip is re-published as a new Event with isFraud set, so
                        // observers that already consumed the previous event receive the change.
                        _tripInfoFlow.value?.peekContent()?.let {
                            _tripInfoFlow.value = Event(it.copyWithFraudFlag())
                        }
                    }

                    is Trip.ReBookingCreated -> {
                        // Refetches the trip. If a fetch is already running, this call is dropped
                        // and that fetch's result is used.
                        getTripInfo()
                    }

                    is Trip.ReBookingCancelled -> {
                        getTripInfo()
                    }

                    is Payment.FareApprovalRequired -> {
                        _fareApprovalEvent.value = Event(incoming.data)
                    }

                    is Payment.NonInstructionBasedPaymentRequired -> {
                        // A missing order number is passed as an empty string. The card detail
                        // comes from the trip loaded at the time of the call.
                        startInstructionlessPayment(
                            incoming.data.paymentProviderInfo,
                            incoming.data.fare,
                            incoming.data.orderNo ?: ""
                        )
                        // Only the first payment-required message changes the flag. Later ones
                        // leave it false.
                        isPaymentProviderInfo.compareAndSet(true, false)
                    }

                    is Payment.PaymentFail -> {
                        _paymentFailure.value = Event(incoming.data)
                    }

                    is Trip.TripLocationUpdate -> {
                        incoming.data?.let {
                            // Updates with null data are skipped, and the previous event stays.
                            _tripLocationUpdate.value = Event(it)
                        }
                    }

                    is Trip.TripLocationUpdateLatLon -> {
                        // Published even when the data is null.
                        _tripLocationUpdateLatLon.value = Event(incoming.data)
                    }

                    else -> {
                        // Other message types are only logged.
                        Timber.tag("socket trip").d("Başka mesaj geldi: $incoming")
                    }
                }
            },
            onDisconnected = {
                finishForegroundSync()
            })
    }

    // Read by the socket's onConnected callback to decide whether to send the sync requests again.
    private val isForegroundSyncing = AtomicBoolean(false)
    // The pending five-second timeout, if any. It is cancelled whenever the sync finishes by any
    // route.
    private var foregroundSyncTimeoutJob: Job? = null

    /**
     * Ekran görünür olduğunda çağrılır.
     * Loading'i açar ve sync isteklerini gönderir.
     */
    fun startForegroundSync() {
        // The flag is set before the messages are sent, so a reconnect that happens in between
        // still resends the requests.
        isForegroundSyncing.set(true)
        _blockerLoadingState.value = true

        socketSendMessage(Outgoing.GetChatInfo())
        socketSendMessage(Outgoing.GetPassengerInfo)

        // A repeated call replaces the earlier timeout, so the loader closes five seconds after
        // the latest call unless a reply arrives first.
        foregroundSyncTimeoutJob?.cancel()
        foregroundSyncTimeoutJob = viewModelScope.launch {
            delay(5000L) // 5 sn içinde cevap gelmezse loading'i kapat
            finishForegroundSync()
        }
    }

    // Can be called any number of times. Trip info success or error, PassengerInfo, Complete,
    // disconnect and the timeout all end the sync here.
    internal fun finishForegroundSync() {
        foregroundSyncTimeoutJob?.cancel()
        foregroundSyncTimeoutJob = null

        isForegroundSyncing.set(false)
        _blockerLoadingState.value = false
    }

    // Passes the message to the outgoing socket use case unchanged.
    fun socketSendMessage(outGoing: Outgoing) {
        socketOutgoingUseCase.invoke(outGoing)
    }

    // The card detail is read from the trip loaded at the time of the call and may be null. The
    // request object then does the work inside a coroutine.
    fun startInstructionlessPayment(
        paymentProvider: PaymentProviderInfoModel,
        tripFare: Float,
        orderNo: String
    ) {
        val cardInfo =
            tripInfoFlow.value?.peekContent()?.bookingPaymentInfo?.detail
        viewModelScope.launch {
            InstructionlessPaymentRequest(this@TripVM, this@TripVM, false, cardInfo, paymentProvider, tripFare, orderNo)()
        }
    }

    // Only success publishes, as a new Event. On error, the previous value stays.
    fun getPaymentProviderInfo() {
        viewModelScope.launch {
            val flow = getPaymentProviderInfoUseCase.invoke(Unit)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                collectFlow(
                    flow,
                    isBackgroundReq = true,
                    onSuccess = {
                        _getPaymentProviderInfo.value = Event(it)
                    }
                )
            }
        }
    }

    // The call is made only for its effect, and its result is not stored.
    fun getNotifyPaymentFailed() {
        viewModelScope.launch {
            val flow = getNotifyPaymentFailedUseCase.invoke(Unit)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                collectFlow(flow = flow)
            }
        }
    }

    // With no loaded config, at most two rows count toward the add-stop limit in
    // mapStopsToAdapterModel.
    private fun maxNumberOfStops() = _passengerConfig.value?.maxNumberOfStops ?: 2

    private fun motorcycleControl() = _passengerConfig.value?.motorcycleControl ?: false
    // Reads the config from preferences each time, not from _passengerConfig, so it works before
    // init has filled the flow.
    fun isTrustedContactsEnabled(): Boolean {
        return preferencesManager.getPassengerConfig()?.trustedContactsEnable ?: false
    }

    // The mutable flows are returned with their StateFlow type.
    fun etaSourceTrip(): StateFlow<Int?> = this._etaSourceTrip
    fun paymentConfig(): StateFlow<Boolean?> = this._paymentConfig
    fun cardConfig(): StateFlow<Boolean?> = this._cardConfig
    fun cashConfig(): StateFlow<Boolean?> = this._cashConfig

    // Stores a cross-match flag of true. It runs first in trackTripStartedEvent.
    internal suspend fun saveCrossMatch() {
        preferencesManager.saveIsCrossMatch(true)
    }
    // Set only after badges are actually held, from either a cache hit or a successful fetch. An
    // error leaves it as it was.
    private var lastFetchedBadgesDriverUuid: String? = null

    // Starts location updates, prepares either the route or the navigation waypoints, then sends
    // TRIP_STARTED. Each early return in the routing branch also skips the analytics event.
    fun trackTripStartedEvent(
        model: TripInfoModel,
        type: BusinessType = BusinessType.TAG
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            saveCrossMatch()
            if (permissionManager.isGpsEnabled()) {
                permissionManager.startLocationUpdates()
            }

            // A null value, meaning the source is still undecided, counts as false, so the
            // waypoint branch runs.
            val isYolbil = shouldUseYolbilFlow.value == true

            if (isYolbil) {
                // The first destination in the list is preferred. The endPoint is used only when
                // that list is empty or null.
                val destination = model.destinations?.firstOrNull()
                    ?: model.endPoint
                    ?: return@launch

                // A destination of exactly (0, 0) is treated as unset, so neither the route nor
                // the event is produced.
                if (destination.lat == 0.0 && destination.lon == 0.0) return@launch

                // The vehicle's live position is preferred as the start. The trip start point is
                // used when the vehicle has no location.
                val startLat = model.vehicle?.location?.lat
                    ?: model.startPoint?.lat
                val startLon = model.vehicle?.location?.lon
                    ?: model.startPoint?.lon
                buildRouteFromYolbilWithService(
                    startLat = startLat,
                    startLon = startLon,
                    endLat = destination.lat!!,
                    endLon = destination.lon!!
                )

            } else {
                // A trip with no usable stop or endPoint coordinates gets no route and no event.
                val waypoints = buildTripDestinations(model)
                if (waypoints.isEmpty()) return@launch
                permissionManager.setRoute(waypoints)
            }

            val event = EventTypesNew.TRIP_STARTED

            var provinceName: String? = null
            // The province is looked up only when the endPoint has a non-zero latitude. Otherwise
            // it stays null, and transfer is reported as false.
            model.endPoint?.let { endPoint ->
                if ((endPoint.lat ?: 0.0) != 0.0) {
                    provinceName = getProvinceUseCase.invoke(endPoint.lat ?: 0.0, endPoint.lon ?: 0.0)
                }
            }

            val properties = mutableMapOf<String, Any?>()
                .apply {
                    this["trip_id"] = model.id
                    this["start_point"] = model.startPoint?.address
                    this["end_point"] = model.endPoint?.address
                    this["payment_method"] = model.paymentType
                    this["trip_type"] = type.label
                    // Example: a package trip reports false even when the config enables trusted
                    // contacts. A non-package trip reports the config flag, which counts as false
                    // when the config is missing.
                    this["trusted_contacts_enabled"] = model.isPackage
                        .not() && preferencesManager.getPassengerConfig()
                        ?.trustedContactsEnable == true
                    this["selected_contacts"] = null
                    // True when the province name contains "Transfer" in any letter case.
                    this["transfer"] = provinceName?.contains("Transfer", true) ?: false
                }

            trackEvent(event, properties)
        }
    }

    // Takes copies of both buffers and clears them. It then saves an empty entry for the same key,
    // so a later restore adds nothing already sent, and sends the copies. Example: three durations
    // and no distances send a list of three plus a null distance list. With force true and both
    // buffers empty, both lists sent are null.
    fun flushAndSend(force: Boolean) {
        val id = currentId ?: return
        val shouldSend = force || durationBuffer.isNotEmpty() || distanceBuffer.isNotEmpty()
        if (!shouldSend) return

        val durationCopy = durationBuffer.toList().takeIf { it.isNotEmpty() }
        val distanceCopy = distanceBuffer.toList().takeIf { it.isNotEmpty() }
        durationBuffer.clear()
        distanceBuffer.clear()
        viewModelScope.launch(Dispatchers.IO) {
            preferencesManager.saveEtaLogsBuffer(
                PersistedEtaLogs(
                    id = id, durations = emptyList(), distances = emptyList(),
                    isBooking = currentIsBooking
                )
            )
        }
        // A null booking flag is sent as true.
        sendEtaLocationLogs(EtaLocationLogsRequest(id, durationCopy, distanceCopy,  currentIsBooking ?: true))
    }

    // Only success is stored, as the latest log status.
    fun sendEtaLocationLogs(req: EtaLocationLogsRequest) {
        val flow = etaLocationLogsUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                isBackgroundReq = true,
                onSuccess = {
                    _etaLocationLogsFlow.value = it
                }
            )
        }
    }

    // A crash is logged and the collector restarts after 500 ms. The channel is kept, so ticks
    // already buffered are processed by the new collector.
    private fun startEtaProcessor() {
        if (etaProcessorStarted) return
        etaProcessorStarted = true
        viewModelScope.launch(Dispatchers.IO) {
            try { processEtaTicks() } catch (t: Throwable) {
                Timber.e(t, "ETA processor crashed")
                etaProcessorStarted = false
                delay(500); startEtaProcessor()
            }
        }
    }

    // A tick with a null id is dropped. trySend never suspends, so a caller on any thread returns
    // at once.
    fun onYolbilEtaTick(id: Int?, duration: String?, distance: String?, isBooking: Boolean) {
        if (id == null) return
        runCatching { etaTickChannel.trySend(EtaTick(id, duration, distance,isBooking)) }
            .onFailure { Timber.e(it, "DispatchVM: etaTickChannel send failed") }
    }

    // Gelen ETA değerlerini yolculuk bazında biriktirir, aralıklarla yerelde saklar ve tampon dolunca gönderir.
    private suspend fun processEtaTicks() {
        // Starting at zero makes the first tick save to preferences at once. After that, saves
        // happen at most every two seconds.
        var lastFlushTs = 0L
        val flushIntervalMs = 2000L

        // Each tick is handled entirely under the mutex, so clearBookingEtaState cannot reset the
        // key or buffers in the middle of a tick.
        for (tick in etaTickChannel) etaMutex.withLock {
            // Example: values are buffered for id 7 as a non-booking, and a tick for id 8 arrives.
            // The id 7 values are sent first, then the buffers switch to id 8. On the very first
            // tick, currentId is null, so flushAndSend returns without sending.
            if (currentId == null || currentId != tick.id || currentIsBooking != tick.isBooking) {
                flushAndSend(true)
                currentId = tick.id
                currentIsBooking = tick.isBooking
                durationBuffer.clear()
                distanceBuffer.clear()
                restoredForKey = null
            } else {
                currentId = tick.id
                currentIsBooking = tick.isBooking
            }

            // A saved buffer for this key replaces the buffers once, before the new tick is added.
            // This lets values saved before a restart continue from where they stopped.
            val key = tick.id to tick.isBooking
            if (restoredForKey != key) {
                restoreEtaBufferIfMatches(tick.id, tick.isBooking)
                restoredForKey = key
            }

            // Null fields are skipped, so the two buffers can differ in length.
            tick.duration?.let { durationBuffer.add(it) }
            tick.distance?.let { distanceBuffer.add(it) }
            val now = SystemClock.elapsedRealtime()
            // The save writes a copy of both buffers without clearing them. The buffers are
            // cleared only when flushAndSend sends them.
            if (flushIntervalMs == 0L || now - lastFlushTs >= flushIntervalMs) {
                withContext(Dispatchers.IO) {
                    val id = currentId ?: return@withContext
                    val duration = durationBuffer
                        .takeIf { it.isNotEmpty() }
                        ?.toList()
                    val distance = distanceBuffer
                        .takeIf { it.isNotEmpty() }
                        ?.toList()

                    if (durationBuffer.isNotEmpty() || distanceBuffer.isNotEmpty()) {
                        preferencesManager.saveEtaLogsBuffer(
                            PersistedEtaLogs(
                                id = id,
                                durations = duration ?: emptyList(),
                                distances = distance ?: emptyList(),
                                isBooking = currentIsBooking ?: true
                            )
                        )
                    }
                }
                lastFlushTs = now
            }

            // When either buffer reaches 250 entries, the batch is sent and both buffers are
            // emptied.
            if (durationBuffer.size >= MAX_SIZE || distanceBuffer.size >= MAX_SIZE) {
                flushAndSend(true)
            }
        }
    }

    // Removes the saved buffer, the current key and both buffers, then resets the route state. The
    // mutex keeps this from running in the middle of a tick.
    suspend fun clearBookingEtaState(): Unit = etaMutex.withLock {
        preferencesManager.clearEtaLogsBuffer()
        currentId = null
        currentIsBooking = null
        restoredForKey = null
        durationBuffer.clear()
        distanceBuffer.clear()
        resetYolbilState()
    }

    // Does nothing when nothing is saved or the saved key differs. Otherwise it replaces both
    // buffers with at most 250 saved entries each.
    suspend fun restoreEtaBufferIfMatches(id: Int?, isBooking: Boolean) {
        val buf = preferencesManager.getEtaLogsBuffer() ?: return
        if (buf.id == id && buf.isBooking == isBooking) {
            currentId = id
            currentIsBooking = isBooking
            durationBuffer.clear()
            distanceBuffer.clear()
            durationBuffer.addAll(buf.durations.take(MAX_SIZE))
            distanceBuffer.addAll(buf.distances.take(MAX_SIZE))
        }
    }

    // Hands the passenger data to the widget update use case in a coroutine.
    fun triggerWidgetData(infoData: PassengerInfoData) {
        viewModelScope.launch {
            triggerWidgetUpdateUseCase.execute(infoData)
        }
    }

    // Once a trip id has been saved as having started in the night window, the banner stays on for
    // that trip, even after the window ends or the app restarts. A trip opened outside the window
    // gets false and saves nothing.
    fun isTimeToShowSafetyBanner() {
        val tripId = tripInfoFlow.value?.peekContent()?.id ?: return
        if (sharedPrefManager.getNightSafetyTripId() == tripId) {
            _showSafetyBanner.value = true
            return
        }
        val inNightWindow = NightWindowHelper.isInNightWindow(
            LocalTime.now(),
            preferencesManager.getPassengerConfig()
        )
        if (inNightWindow) {
            sharedPrefManager.saveNightSafetyTripId(tripId)
        }
        _showSafetyBanner.value = inNightWindow
    }

    // A null result is not emitted. A non-null one is offered without suspending.
    fun shareMyLocation() {
        val flow = shareMyLocationToFriendsUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                isBackgroundReq = true,
                onSuccess = {
                    it?.let { _shareMyLocationEvent.tryEmit(it) }
                }
            )
        }
    }

    // Returns an empty string until init has stored the name.
    fun passengerFirstName(): String = _passengerFirstName.value ?: ""

    // Sets fit-center on the provider, then loads the image at its original size with ARGB_8888
    // decoding.
    fun loadImage(imageUrl: String, imageView: AppCompatImageView) {
        glideProvider.setFitCenter()
        glideProvider.load(
            imageUrl,
            imageView,
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
                )
        )
    }

    // A request is built only if both points pass every check: non-null and finite coordinates,
    // latitude within ±90 and longitude within ±180, neither point at (0, 0), a start that has
    // moved from the last routed start, and no other request in flight.
    fun buildRouteFromYolbilWithService(
        startLat: Double?,
        startLon: Double?,
        endLat: Double,
        endLon: Double
    ) {
        if (startLat == null || startLon == null) {
            return
        }
        if (!startLat.isFinite() || !startLon.isFinite() ||
            !endLat.isFinite() || !endLon.isFinite()) {
            Timber.w("TripVM: Non-finite coords for Yolbil route: start=($startLat, $startLon), end=($endLat, $endLon)")
            return
        }

        if (startLat !in -90.0..90.0 || startLon !in -180.0..180.0) {
            Timber.w("TripVM: Invalid start lat/lon for Yolbil route: $startLat, $startLon")
            return
        }
        if (endLat !in -90.0..90.0 || endLon !in -180.0..180.0) {
            Timber.w("TripVM: Invalid end lat/lon for Yolbil route: $endLat, $endLon")
            return
        }
        if (startLat == 0.0 && startLon == 0.0) {
            Timber.w("TripVM: Start is (0,0), skipping Yolbil route")
            return
        }
        if (endLat == 0.0 && endLon == 0.0) {
            Timber.w("TripVM: End is (0,0), skipping Yolbil route")
            return
        }

        // The squared distance in degrees is compared with 1e-8, so the start must move at least
        // 0.0001° (about 11 m of latitude) before a new route is built.
        val lastLat = lastRouteStartLat
        val lastLon = lastRouteStartLon
        if (lastLat != null && lastLon != null) {
            val dLat = startLat - lastLat
            val dLon = startLon - lastLon
            if (dLat * dLat + dLon * dLon < 0.00000001) {
                return
            }
        }
        // A call made while a request is running is dropped, and its start is not recorded. The
        // next position update can then trigger a new route.
        if (!isRoutingInProgress.compareAndSet(false, true)) {
            return
        }

        // The reference start is recorded only once a route request is actually started.
        lastRouteStartLat = startLat
        lastRouteStartLon = startLon

        viewModelScope.launch {
            try {
                val route = buildRouteUseCase(startLat, startLon, endLat, endLon)
                // A null result is stored too, which clears any route shown earlier.
                _yolbilRoute.value = route

                // Rota geldiyse ETA verisini TripStateManager'a ilet
                route?.let {
                    // Example: a remainingTime of "12" gives 12 minutes, and a remainingDistance
                    // of "3500" gives 3.5 km. Non-numeric strings become null, and an empty eta is
                    // passed as null.
                    tripStateManager.onSdkDataReceived(
                        etaMinutes = it.remainingTime.toIntOrNull(),
                        etaTime = it.eta.takeIf { eta -> eta.isNotEmpty() },
                        distanceKm = it.remainingDistance.toFloatOrNull()?.div(1000f)
                    )
                }
            } finally {
                // The flag is released even when the use case throws or the coroutine is
                // cancelled, so routing is not blocked permanently.
                isRoutingInProgress.set(false)
            }
        }
    }

    // Only one ETA is stored at a time. Saving for a new trip replaces the previous one.
    fun saveYolbilEtaToLocal(tripId: Int?, eta: String) {
        sharedPrefManager.saveYolbilEta(PersistedYolbilEta(tripId, eta))
    }

    // Returns null when nothing is stored or the stored ETA belongs to another trip id.
    fun getPersistedYolbilEta(tripId: Int?): String? {
        val saved = sharedPrefManager.getYolbilEta() ?: return null
        return if (saved.tripId == tripId) saved.eta else null
    }

    // Called from clearBookingEtaState. Along with the route and start point, it also releases the
    // in-flight flag.
    fun resetYolbilState() {
        _yolbilRoute.value = null
        isRoutingInProgress.set(false)
        lastRouteStartLat = null
        lastRouteStartLon = null
    }

    // Clears only the last start point, so the next call builds a route even from the same
    // position. The route shown and the in-flight flag stay as they are.
    fun invalidateYolbilRouteCache() {
        lastRouteStartLat = null
        lastRouteStartLon = null
    }

    // The last start for which a route request was started. Both values are null or both are set.
    private var lastRouteStartLat: Double? = null
    private var lastRouteStartLon: Double? = null

    // Only success publishes, as a new Event.
    fun createCall() {
        val flow = createCallUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = flow,
                isBackgroundReq = true,
                onSuccess = {
                    _createCallStateFlow.value = Event(it)
                }
            )
        }
    }

    // Every call starts another collector, so calling it twice handles each notification twice.
    fun observeNotifications() {
        viewModelScope.launch {
            bus.notifications.collect(ObserveNotificationsCollector(this@TripVM))
        }
    }

    /**
     * Fraud durumunu güncellemek için kullanılan metot.
     */
    fun setFraudStatus(status: Boolean) {
        // Saved to preferences. Trip.Complete resets it to false.
        preferencesManager.saveFraudCheck(status)
    }

    /**
     * Fraud durumunu almak için kullanılan metot.
     */
    fun getFraudStatus(): Boolean {
        // Reads the saved fraud flag from preferences.
        return preferencesManager.getFraudCheckData()
    }

    /**
     * Tripin artık bir fraud tripi olduğunu tutmak için kullanılan state.
     */
    internal fun TripInfoModel.copyWithFraudFlag(): TripInfoModel =
        copy(isFraud = true)

    // Returns an empty string when no token is stored.
    suspend fun getToken(): String {
        return dataStoreManager.getToken().orEmpty()
    }

    // This and the three getters below return true only when the config is loaded and the flag is
    // true.
    fun showDriverPhoto(): Boolean =
        _passengerConfig.value?.showDriverPhoto == true

    fun showDriverVehicleModel(): Boolean =
        _passengerConfig.value?.showDriverVehicleModel == true

    fun showDriverPlateNumber(): Boolean =
        _passengerConfig.value?.showDriverPlateNumber == true

    fun showDriverName(): Boolean =
        _passengerConfig.value?.showDriverName == true

    // Package trips use the courier chatbot flag, and all other trips use the trip flag. Both
    // count as false without a config.
    fun isChatBotActive(): Boolean {
        val chatConfig = if (tripInfoFlow.value?.peekContent()?.isPackage == true)
            _passengerConfig.value?.isChatbotCourierActiveTrip else
            _passengerConfig.value?.isChatbotActiveTrip
        return chatConfig ?: false
    }

    // Example: stops given with orders 2 and 1, plus an endPoint, give [stop 1, stop 2, endPoint].
    // A stop missing either coordinate is skipped, and an endPoint missing either coordinate is
    // left out.
    internal fun buildTripDestinations(tripInfo: TripInfoModel): List<Pair<Double, Double>> {
        val list = mutableListOf<Pair<Double, Double>>()
        // Stops are ordered by order, else uiOrder, stops missing either coordinate are skipped,
        // and the endPoint is always last.
        tripInfo.stopsInfo?.sortedWith(ExtraStopInfoComparator())?.forEach { stop ->
            val lat = stop.location?.lat
            val lon = stop.location?.lon
            if (lat != null && lon != null) {
                list.add(lat to lon)
            }
        }
        val endPoint = tripInfo.endPoint
        val endLat = endPoint?.lat
        val endLon = endPoint?.lon
        if (endLat != null && endLon != null) {
            list.add(endLat to endLon)
        }
        return list
    }

    // A missing value, the literal "null" or unreadable JSON all give an empty list, so the banner
    // then sees no contacts.
    internal suspend fun reloadTrustedContactsFromCache() {
        withContext(Dispatchers.IO) {
            val sharedPrefManager = sharedPrefManager
            val sharedPreferences = sharedPrefManager.context.getSharedPreferences(
                "trustedContactsPrefs", Context.MODE_PRIVATE
            )
            val currentModel = sharedPreferences.getString("trustedContactsList", null)
            val model: TrustedContactsListModel? = if (currentModel.isNullOrBlank() || "null" == currentModel) {
                null
            } else {
                try { Gson().fromJson(currentModel, TrustedContactsListModel::class.java) } catch (_: Exception) { null }
            }
            _trustedContactsAtTripOpen.value = model?.contacts?.map { it.toItem() } ?: emptyList()
        }
    }

    // ─── Motionless Monitoring ────────────────────────────

    fun isSupportCenterActiveForPassenger(): Boolean = true

    // True while the tracker is in its Triggered state, so the popup can be shown at once when the
    // screen returns.
    fun shouldShowMotionlessPopupImmediately(): Boolean =
        motionlessTracker.state.value is MotionlessTracker.State.Triggered

    // These two just pass the call to the tracker.
    fun startMotionlessTracking() = motionlessTracker.start()
    fun stopMotionlessTracking()  = motionlessTracker.stop()

    // Every passenger position goes to the tracker, which decides when the popup is due.
    fun onPassengerLocationUpdate(latLng: LatLng) {
        motionlessTracker.onLocationUpdate(latLng)
    }

    // The tracker is notified before the analytics event is sent.
    fun onMotionlessPopupClosed() {
        motionlessTracker.onPopupClosed()
        trackEvent(EventTypesNew.MOTIONLESS_POPUP_CLOSED)
    }

    // The tracker is notified before the analytics event is sent.
    fun onMotionlessCallCenter() {
        motionlessTracker.onCallCenterClicked()
        trackEvent(EventTypesNew.MOTIONLESS_POPUP_CALL_CENTER)
    }

    // Feeds the banner decision through _businessType.
    fun setBusinessType(type: BusinessType) {
        _businessType.value = type
    }

    /**
     * Paylaşılan kişileri session store'a paylaşım tamamlandı olarak yazar ve toast olayını yayınlar.
     */
    fun markShareDone(sharedIds: List<Int>) {
        // Marks the share as done in the session store, which feeds shareDone to the banner, and
        // shows the toast.
        tripShareSessionStore.markShareDone(sharedIds)
        viewModelScope.launch { _shareToastEvent.emit(Unit) }
    }

    // Records the ids without marking the share as done, so the banner's shareDone input is left
    // unchanged. The toast is still shown.
    fun recordSharedIdsOnly(sharedIds: List<Int>) {
        tripShareSessionStore.recordSharedIdsOnly(sharedIds)
        viewModelScope.launch { _shareToastEvent.emit(Unit) }
    }

    /** Banner'daki paylaşıma uygun tüm kişilerle yolculuğu paylaşır. */
    fun shareWithAllEligible() {
        // Does nothing unless the banner is in its pre-share state with at least one eligible
        // contact.
        val state = bannerState.value as? TripBannerState.ShareTripPreShare ?: return
        val ids = state.eligibleContacts.map { it.id }
        if (ids.isEmpty()) return
        val flow = shareTripWithContactsUseCase.invoke(
            ShareTripWithContactsRequest(trustedContactIds = ids)
        )
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Only success marks the share as done, using the ids captured when the call was made.
            // On error, the session is left unchanged and no toast is shown.
            collectFlow(
                flow = flow,
                onSuccess = {
                    tripShareSessionStore.markShareDone(ids)
                    viewModelScope.launch { _shareToastEvent.emit(Unit) }
                },
                isBackgroundReq = true
            )
        }
    }

    // Each read returns the store's flow, so it always reflects the current store.
    val alreadySharedIds: StateFlow<Set<Int>>
        get() = tripShareSessionStore.alreadySharedIds

    // Remote config'teki routeEtaTrip bayrağını okur.
    fun etaSourceTripRemoteConfig(): Boolean {
        // Returns false when no config is cached, when the cached value is the literal "null",
        // when it cannot be parsed, or when routeEtaTrip is missing.
        val context: Context = sharedPrefManager.context
        val sharedPreferences = context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfig = sharedPreferences.getString("remoteConfig", null)
        val entity: RemoteConfigEntity? = if (remoteConfig.isNullOrBlank() || "null" == remoteConfig) {
            null
        } else {
            try { Gson().fromJson(remoteConfig, RemoteConfigEntity::class.java) } catch (_: Exception) { null }
        }
        return entity?.routeEtaTrip ?: false
    }
}
