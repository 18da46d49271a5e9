/*
 * Backs the dispatch screen that follows a booking from driver assignment to trip start. It loads
 * passenger and payment config once, listens to socket messages and turns them into StateFlows for
 * the UI, and sends driver cancels and the no-driver case through one shared cleanup. A driver
 * cancel either starts a timed re-search countdown or ends the booking, and an AtomicBoolean lets
 * only one final cleanup run until a new driver approves. A Yolbil route is rebuilt only when the
 * start moves or the waypoint changes. ETA ticks pass through a channel into a mutex-guarded
 * buffer, which is persisted at most every two seconds and sent to the server when the key changes
 * or a buffer reaches 250 entries.
 */
package com.bridatix.dispatch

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
import com.bridatix.base.basepackage.domain.entitiy.model.BookingDriverUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import com.bridatix.base.basepackage.domain.entitiy.model.CancelAndResearchModel
import com.bridatix.base.basepackage.domain.entitiy.model.CommonLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.EtaTick
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedYolbilEta
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.EtaLocationLogsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RebookingDriverDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.EtaLocationLogsUseCase
import com.bridatix.booking.domain.usecase.GetDriverBadgesUseCase
import com.bridatix.booking.domain.usecase.GetRebookingDriverDetailUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.domain.usecase.GetProvinceUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Chat
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationContract
import com.bridatix.notification.NotificationEventBus
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.trip.domain.usecase.BuildRouteUseCase
import com.bridatix.trip.domain.usecase.CreateCallUseCase
import com.bridatix.util.manipulateVehicleTypeForCourier
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Hilt-injected ViewModel. Most public StateFlows are read-only views of private or internal
 * MutableStateFlows, so writes happen in this class or, for internal ones, inside the same module.
 */
@HiltViewModel
class DispatchVM @Inject constructor(
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val shareLocationToDriverUseCase: ShareLocationToDriverUseCase,
    internal val preferencesManager: PreferencesManager,
    private val notificationContract: NotificationContract,
    private val dataStoreManager: DataStoreManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val socketOutgoingUseCase: SocketOutgoingUseCase,
    private val createCallUseCase: CreateCallUseCase,
    val permissionManager: PermissionManager,
    private val bus: NotificationEventBus,
    internal val sharedPrefManager: SharedPrefManager,
    val glideProvider: GlideProvider,
    private val buildRouteUseCase: BuildRouteUseCase,
    private val etaLocationLogsUseCase: EtaLocationLogsUseCase,
    private val getRebookingDriverDetailUseCase: GetRebookingDriverDetailUseCase,
    val getProvinceUseCase: GetProvinceUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    internal val tripStateManager: TripStateManager,
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase,
    private val getDriverBadgesUseCase: GetDriverBadgesUseCase
) : BaseViewModel() {

    // Dispatch started event tracking
    val hasTrackedDispatchStarted = java.util.concurrent.atomic.AtomicBoolean(false)
    val hasSetupDispatchMarkers = java.util.concurrent.atomic.AtomicBoolean(false)

    val hasShownInitialVehicleMarker = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * Claimed with compareAndSet(false, true) by the non-research BookingCancel branch and by
     * NoAvailableDriver. This makes the final cleanup and the no-driver event fire once even when
     * both messages arrive. BookingApproved sets it back to false for the next driver.
     */
    val isBookingCancelHandled = java.util.concurrent.atomic.AtomicBoolean(false)

    // üîπ Re-search navigation tetikleyicisi
    internal val _triggerResearchNavigation = MutableStateFlow<Event<Unit>?>(null)
    /**
     * Set only by handleImmediateResearch, after the booking-cancel cleanup has been launched.
     */
    val triggerResearchNavigation: StateFlow<Event<Unit>?> = _triggerResearchNavigation.asStateFlow()

    // üîπ Re-search aktif mi?

    internal val _isResearchActive = MutableStateFlow(false)
    /**
     * True while the startResearchCountdown delay is pending. It is cleared when the delay ends or
     * by cancelResearchCountdown, which runs directly, on NoAvailableDriver and at the start of
     * every getBookingInfo.
     */
    val isResearchActive: StateFlow<Boolean> = _isResearchActive.asStateFlow()

    // üîπ Config StateFlow'ları

    internal val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    internal val _paymentConfig = MutableStateFlow<Boolean?>(null)

    internal val _cardConfig = MutableStateFlow<Boolean?>(null)

    internal val _cashConfig = MutableStateFlow<Boolean?>(null)

    internal val _isCrossMatch = MutableStateFlow<Boolean?>(null)

    /**
     * Filled in init from getEtaSourceDispatchConfig() converted to Int. Unlike the other config
     * flows, it is written even when the other values are missing.
     */
    internal val _etaSourceDispatch = MutableStateFlow<Int?>(null)

    var currentLocation = MutableStateFlow<Event<LatLng>?>(null)


    // ---- Flows
    internal val _bookingInfoResponse = MutableStateFlow<BookingModel?>(null)
    val bookingInfoResponse: StateFlow<BookingModel?> = _bookingInfoResponse.asStateFlow()

    internal val _driverBadgesFlow = MutableStateFlow<DriverBadgesInfoModel?>(null)
    val driverBadgesFlow: StateFlow<DriverBadgesInfoModel?> = _driverBadgesFlow.asStateFlow()

    /**
     * Driver whose badges currently fill _driverBadgesFlow. fetchDriverBadges skips a repeat
     * request for this uuid while the flow is non-null, and clearDriverBadgeState resets it.
     */
    internal var lastFetchedBadgesDriverUuid: String? = null

    private val _currentTripEndPoint = MutableStateFlow<com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel?>(null)
    val currentTripEndPoint: StateFlow<com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel?> = _currentTripEndPoint.asStateFlow()

    /** Mevcut işin rota cache'i. */
    private val _yolbilRoute = MutableStateFlow<com.bridatix.trip.domain.entity.RouteData?>(null)
    val yolbilRoute: StateFlow<com.bridatix.trip.domain.entity.RouteData?> = _yolbilRoute.asStateFlow()
    /**
     * Lets only one route request run at a time; a call arriving while one runs is dropped, not
     * queued. It is released in the build's finally block and in resetYolbilState.
     */
    private val isRoutingInProgress = AtomicBoolean(false)

    /**
     * Start point and waypoint list of the last route build actually launched. They are compared
     * against new calls to skip near-identical rebuilds.
     */
    private var lastRouteStartLat: Double? = null
    private var lastRouteStartLon: Double? = null
    private var lastWayPoints: List<com.bridatix.trip.domain.entity.LatLng> = emptyList()

    private val _passengerInfoFlow = MutableStateFlow<PassengerInfoModel?>(null)
    val passengerInfoFlow: StateFlow<PassengerInfoModel?> = _passengerInfoFlow.asStateFlow()

    private val _driverWaitingForPickUpState = MutableStateFlow<Boolean?>(null)
    val driverWaitingForPickUpState: StateFlow<Boolean?> = _driverWaitingForPickUpState.asStateFlow()

    private val _tripStartedFlow = MutableStateFlow<Boolean>(false)
    val tripStartedFlow: StateFlow<Boolean> = _tripStartedFlow.asStateFlow()

    internal val _shareLocationToDriverFlow = MutableStateFlow<CommonLatLonModel?>(null)
    val shareLocationToDriverFlow: StateFlow<CommonLatLonModel?> = _shareLocationToDriverFlow.asStateFlow()

    internal val _bookingCancelledFlow = MutableStateFlow<Event<Boolean>?>(null)
    val bookingCancelledFlow: StateFlow<Event<Boolean>?> = _bookingCancelledFlow.asStateFlow()

    val unreadMessageCount = MutableStateFlow(0)

    private val _bookingDriverUpdateModel = MutableStateFlow<Event<BookingDriverUpdateModel>?>(null)
    val bookingDriverUpdateModel: StateFlow<Event<BookingDriverUpdateModel>?> = _bookingDriverUpdateModel.asStateFlow()

    private val _cancelAndResearchStateFlow = MutableStateFlow<Event<CancelAndResearchModel>?>(null)
    val cancelAndResearchStateFlow: StateFlow<Event<CancelAndResearchModel>?> =
        _cancelAndResearchStateFlow.asStateFlow()

    internal val _createCallStateFlow = MutableStateFlow<Event<CallResponseModel>?>(null)
    val createCallStateFlow: StateFlow<Event<CallResponseModel>?> = _createCallStateFlow.asStateFlow()

    /**
     * Countdown coroutine. Each startResearchCountdown replaces it and cancelResearchCountdown
     * cancels it.
     */
    private var pendingResearchJob: Job? = null

    /**
     * Key (id, isBooking) of the ETA buffer being filled. processEtaTicks and clearBookingEtaState
     * change it under etaStateMutex, and flushAndSend sends under this id.
     */
    internal var currentId: Int? = null
    internal var currentIsBooking: Boolean? = null
    /**
     * Key whose persisted buffer has already been restored, so the restore runs once per key
     * rather than on every tick.
     */
    private var restoredForKey: Pair<Int, Boolean>? = null
    /**
     * Stops startEtaProcessor from launching a second consumer on the same channel. It is reset
     * only when the consumer throws, so that it can be relaunched.
     */
    private var etaProcessorStarted = false

    /**
     * Serialises access to the ETA buffers and current id across the processor and cleanup.
     */
    private val etaStateMutex = Mutex()

    /**
     * When true, cancelBooking ignores its request and uses the Toros cancel use case instead.
     */
    var isToros: Boolean = false

    init {

        // Config is read on IO and published on Main, and the whole load is skipped if the
        // passenger config flow is already filled. Only non-null values are written, so a missing
        // preference leaves its flow at null.
        viewModelScope.launch(Dispatchers.IO) {

            if (_passengerConfig.value == null) {
                val passengerConfig = preferencesManager.getPassengerConfig()
                val paymentConfig = preferencesManager.getPaymentConfig()
                val cashConfig = preferencesManager.getCashConfig()
                val cardConfig = preferencesManager.getCardConfig()
                val crossMatch = preferencesManager.getIsCrossMatch()
                val etaSourceDispatch = preferencesManager.getEtaSourceDispatchConfig().toInt()
                withContext(Dispatchers.Main) {
                    passengerConfig?.let { _passengerConfig.value = it }
                    paymentConfig?.let { _paymentConfig.value = it }
                    cashConfig?.let { _cashConfig.value = it }
                    cardConfig?.let { _cardConfig.value = it }
                    crossMatch?.let { _isCrossMatch.value = it }
                    _etaSourceDispatch.value = etaSourceDispatch

                }
            }

            // The ETA consumer starts after the config load, in the same coroutine. Ticks sent
            // before then wait in the channel buffer while it has room.
            startEtaProcessor()
        }
    }

    fun cancellationFee(): Float? = _bookingInfoResponse.value?.cancellationFee
    /**
     * Falls back to 50 when no booking or fee is loaded. Only whole amounts lose their decimal
     * part: 25.0 gives "25" and 25.5 gives "25.5".
     */
    fun cancellationFeeText(): String =
        (_bookingInfoResponse.value?.cancellationFee ?: 50f).let { amount ->
            if (amount % 1f == 0f) amount.toInt().toString() else amount.toString()
        }

    /**
     * Reads preferences on every call rather than the cached _passengerConfig flow.
     */
    fun isSupportCenterActiveForPassenger(): Boolean = preferencesManager.getPassengerConfig()?.isSupportCenterActiveForPassenger ?: false

    /**
     * Returns 100 until the passenger config has been loaded into the flow.
     */
    fun liveLocationDistance(): Int = _passengerConfig.value?.liveLocationDistance ?: 100
    fun paymentConfig(): StateFlow<Boolean?> = _paymentConfig
    fun cardConfig(): StateFlow<Boolean?> = _cardConfig
    fun cashConfig(): StateFlow<Boolean?> = _cashConfig
    val crossMatch: StateFlow<Boolean?> get() = _isCrossMatch

    /**
     * Package bookings use the courier chatbot flag and all others the regular one. Both are read
     * from preferences on each access and default to false.
     */
    val isChatBotActive: Boolean
        get() {
            return if (bookingInfoResponse.value?.isPackage == true) {
                preferencesManager.getPassengerConfig()?.isChatbotCourierActiveDispatch ?: false
            } else {
                preferencesManager.getPassengerConfig()?.isChatbotActiveDispatch ?: false
            }
        }

    fun showDriverPhoto(): Boolean = _passengerConfig.value?.showDriverPhoto ?: false
    fun showDriverVehicleModel(): Boolean = _passengerConfig.value?.showDriverVehicleModel ?: false
    fun showDriverPlateNumber(): Boolean = _passengerConfig.value?.showDriverPlateNumber ?: false
    fun showDriverName(): Boolean = _passengerConfig.value?.showDriverName ?: false
    fun longDispatchThresholdMinutes(): Int = _passengerConfig.value?.longDispatchThresholdMinutes ?: 0
    /**
     * Config holds minutes and this returns seconds, e.g. 2 becomes 120. Missing config gives 0.
     */
    fun longDispatchAutoCloseSeconds(): Int = (_passengerConfig.value?.longDispatchBottomsheetAutoCloseMinutes ?: 0) * 60

    /**
     * Stores the key as bookingId_driverUuid, e.g. 42 and "abc" give "42_abc"; a null uuid is
     * written as "42_null".
     */
    fun saveLongDispatchSheetShown(bookingId: Int, driverUuid: String?) {
        sharedPrefManager.saveLongDispatchSheetShown("${bookingId}_${driverUuid}")
    }

    /**
     * Compares against the single stored key, so a new driver on the same booking shows the sheet
     * again. A null bookingId never shows it.
     */
    fun shouldShowLongDispatchSheet(bookingId: Int?, driverUuid: String?): Boolean {
        val key = bookingId ?: return false
        return sharedPrefManager.getLongDispatchSheetShownKey() != "${key}_${driverUuid}"
    }

    fun clearLongDispatchSheetState() {
        sharedPrefManager.clearLongDispatchSheetState()
    }

    /**
     * Fit-center scaling is set on the provider before the request, which loads at original size
     * in ARGB_8888.
     */
    fun loadImage(imageUrl: String, imageView: AppCompatImageView) {
        glideProvider.setFitCenter()
        glideProvider.load(
            imageUrl,
            imageView,
            RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        )
    }

    /**
     * The use-case flow is created at once and collected on Main.immediate. Only success results
     * reach _shareLocationToDriverFlow.
     */
    fun shareLocationToDriver(lat: Double, lon: Double) {
        val flow = shareLocationToDriverUseCase.invoke(LatLonModel(lat = lat, lon = lon))
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectFlow(
                onSuccess = { _shareLocationToDriverFlow.value = it }
            )
        }
    }

    /**
     * Both cancel paths publish Event(true) on success and Event(false) on error to the same flow,
     * so the UI handles them alike.
     */
    fun cancelBooking(req: CancelBookingRequest) {
        if (isToros) {
            executeTorosCancelBooking()
            return
        }

        val flow = cancelBookingUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectBaseFlow(
                onSuccess = {
                    _bookingCancelledFlow.value = Event(true)
                },
                onError = {
                    _bookingCancelledFlow.value = Event(false)
                },
            )
        }
    }

    /**
     * Invoked with Unit, so no booking data is passed from here.
     */
    private fun executeTorosCancelBooking() {
        val flow = torosCancelBookingUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectBaseFlow(
                onSuccess = {
                    _bookingCancelledFlow.value = Event(true)
                },
                onError = {
                    _bookingCancelledFlow.value = Event(false)
                },
            )
        }
    }

    /**
     * Sends to all four analytics targets by default; callers may pass a narrower list.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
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

    fun socketIncoming() {
        // On every connect, chat info and passenger info are requested. Their replies are handled
        // below and fill unreadMessageCount and passengerInfoFlow.
        socketIncomingUseCase(
            onConnected = {
                socketSendMessage(Outgoing.GetChatInfo())
                socketSendMessage(Outgoing.GetPassengerInfo)
            },
            onDisconnected = {
                Timber.tag("socket").d("Bağlantı koptu")
            },
            onMessageReceived = { message ->
                when (message) {

                    is Trip.PassengerInfo -> {
                        _passengerInfoFlow.value = message.data
                        // ✅ Widget'a güncel statusu bildir
                        val data = message.data
                        // Missing flags are treated as false before they are mirrored to the
                        // widget.
                        val hasTrip = data?.hasTrip ?: false
                        val hasBooking = data?.hasBooking ?: false
                        val tripStatus = data?.tripStatus
                        val filteredBookingStatus = data?.bookingStatus

                        triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = filteredBookingStatus,
                                tripStatus = tripStatus,
                                hasBooking = hasBooking,
                                hasTrip = hasTrip
                            )
                        )
                    }

                    is Trip.TripStart -> {
                        // The widget is told a trip exists and no booking remains, with a fixed
                        // tripStatus of 1.
                        _tripStartedFlow.value = true
                        triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = null,
                                tripStatus = 1,
                                hasBooking = false,
                                hasTrip = true
                            )
                        )
                    }
                    is Trip.DriverLocationUpdate -> {
                        // Each location update is wrapped in a new Event.
                        _bookingDriverUpdateModel.value = Event(message.data)
                    }

                    is Trip.BookingCancel -> {
                        // Missing data or a missing flag counts as a final cancel with no
                        // re-search.
                        val isSearchingAgain = message.data?.isSearchingAgain == true
                        val order = bookingInfoResponse.value

                        // For package bookings the vehicle type goes through the courier
                        // adjustment. If fromId finds nothing, the property becomes the string
                        // "null", as does a missing total price.
                        trackEvent(
                            EventTypesNew.DISPATCH_CANCELLED_BY_DRIVER,
                            mapOf(
                                PropertyName.VEHICLE_TYPE.toString() to TripVehicleTypes
                                    .fromId(order?.vehicleType ?: 0)
                                    ?.let { it.manipulateVehicleTypeForCourier(order?.isPackage ?: false) }
                                    ?.id
                                    .toString(),
                                PropertyName.TOTAL_AMOUNT.toString() to order?.totalPrice.toString()
                            )
                        )

                        if (isSearchingAgain) {
                            // Gecikme tanımlıysa geri sayım, değilse hemen research
                            val cancelDelaySeconds = dispatchCancelDelaySeconds()
                            // A positive delay shows a countdown first, while zero or a negative
                            // value re-searches at once. startResearchCountdown reads the delay
                            // again itself.
                            if (cancelDelaySeconds > 0) startResearchCountdown() else handleImmediateResearch()
                        } else {
                            // Non-research cancel: tek noktadan çık (duplicate/republish çift çalışmasın)
                            if (isBookingCancelHandled.compareAndSet(false, true)) {
                                handleFinalBookingCancel()
                            }
                        }
                    }

                    is Trip.DriverWaitingForPickUp -> {
                        // The widget gets a fixed bookingStatus of 7 with no trip.
                        _driverWaitingForPickUpState.value = true
                        triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = 7,
                                tripStatus = null,
                                hasTrip = false,
                                hasBooking = true
                            )
                        )
                    }

                    is Trip.ReBookingStarted -> {
                        // Refreshes the booking, which also cancels any pending re-search
                        // countdown.
                        getBookingInfo()
                    }

                    is Trip.BookingApproved -> {
                        // ✅ Yeni bir şoför kabul etti → cleanup guard'ını resetle
                        isBookingCancelHandled.set(false)
                        // ✅ Yeni bir şoför kabul etti — cancel geç gelse bile bilgiyi yenile
                        if (_isResearchActive.value) {
                            // Tracked only when a countdown was still running, meaning a new
                            // driver accepted before the delay ran out. getBookingInfo then
                            // cancels that countdown.
                            trackEvent(EventTypesNew.DISPATCH_CANCELLED_DELAY_RESOLVED_NEW_DRIVER)
                        }

                        getBookingInfo()
                    }

                    is Chat.NewMessage -> unreadMessageCount.value++
                    is Chat.Info -> message.data?.let { unreadMessageCount.value = it.unreadCount }
                    is Trip.NoAvailableDriver -> {
                        // ✅ Timer'ı durdur ve arama durumunu kapat, terminal bildirim akışına geç
                        cancelResearchCountdown()
                        // ✅ Cleanup sadece bir kez çalışsın, sonraki booking_cancel burada no-op olur
                        if (isBookingCancelHandled.compareAndSet(false, true)) {
                            handleFinalBookingCancel()
                        }
                    }

                    else -> Timber.tag("socket").d("Başka mesaj geldi: $message")
                }
            },
            onFailure = { throwable ->
                Timber.tag("socket").e("Hata: ${throwable.message}")
            }
        )
    }

    fun socketSendMessage(outGoing: Outgoing) {
        socketOutgoingUseCase(outGoing)
    }

    /** Re-search countdown'unu iptal et */
    fun cancelResearchCountdown() {
        // With no pending job, this only clears the active flag.
        pendingResearchJob?.cancel()
        pendingResearchJob = null
        _isResearchActive.value = false
    }

    // region Research countdown
    // Remote config'teki iptal gecikmesi (saniye); okunamazsa 10
    private fun dispatchCancelDelaySeconds(): Int {
        // Reads the stored remote config JSON on every call. Missing, blank or literal "null"
        // text, a parse failure or an absent field all give 10 seconds.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        return try {
            if (!json.isNullOrBlank() && json != "null")
                Gson().fromJson(json, RemoteConfigEntity::class.java)?.dispatchCancelDelaySeconds ?: 10
            else 10
        } catch (_: Exception) { 10 }
    }

    private fun startResearchCountdown() {
        // Any earlier countdown is cancelled, so a second BookingCancel restarts the timer rather
        // than running two. Example: a delay of 10 waits 10,000 ms, then clears the active flag
        // and runs the re-search.
        val delaySeconds = dispatchCancelDelaySeconds()
        pendingResearchJob?.cancel()
        _isResearchActive.value = true
        trackEvent(EventTypesNew.DISPATCH_CANCELLED_DELAY_STARTED)
        // If this job is cancelled during the delay, by cancelResearchCountdown or by
        // viewModelScope ending, handleImmediateResearch never runs.
        pendingResearchJob = viewModelScope.launch {
            delay(delaySeconds * 1000L)
            _isResearchActive.value = false
            handleImmediateResearch()
        }
    }
    // endregion

    // -----------------------------
    //  Cleanup / navigation orkestrasyonu.
    //  Bu metotlar birden fazla mesaj tipinden (BookingCancel, NoAvailableDriver) çağrılır.
    // -----------------------------

    /** Cleanup yapıp research navigasyonunu tetikler. */
    private fun handleImmediateResearch() {
        // Navigasyondan önce state reset
        runBookingCancelCleanup()
        // Set right after the cleanup coroutine is launched, so the ETA and widget reset may still
        // be running when observers receive it.
        _triggerResearchNavigation.value = Event(Unit)
    }

    /** BookingCancel(is_searching_again=false) or NoAvailableDriver → hiçbir şoför bulunamadı, kullanıcı uyarılır. */
    private fun handleFinalBookingCancel() {
        runBookingCancelCleanup()
        // This is the only place in the class that emits a cancel-and-research event, always with
        // status false.
        _cancelAndResearchStateFlow.value = Event(CancelAndResearchModel(status = false))
    }

    /** Booking-cancel yaşam döngüsü cleanup'ı — badge, ETA/rota, cross-match ve widget durumunu sıfırlar. */
    private fun runBookingCancelCleanup() {
        // Clearing the ETA state and saving cross-match can suspend, so they run in a coroutine.
        // The badge reset below is synchronous and finishes before this method returns.
        viewModelScope.launch {
            clearBookingEtaState()
            // After every cancel, cross-match is forced to true both in memory and in preferences.
            saveCrossMatch(true)
            triggerWidgetData(
                PassengerInfoData(
                    bookingStatus = null, tripStatus = null,
                    hasBooking = false, hasTrip = false
                )
            )
        }
        clearDriverBadgeState()
    }

    fun getBookingInfo() {
        // Every booking refresh also stops a pending re-search countdown and clears
        // isResearchActive.
        cancelResearchCountdown()   // ✅ aktif geri sayım varsa iptal et
        val flow = bookingInfoUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectFlow(
                onSuccess = { _bookingInfoResponse.value = it }
            )
        }
    }

    fun fetchDriverBadges(bookingId: Int, driverUuid: String?) {
        // Skips when there is no driver, or when this driver's badges are already shown.
        if (driverUuid == null ||
            (driverUuid == lastFetchedBadgesDriverUuid && _driverBadgesFlow.value != null)
        ) return
        // Clearing first keeps the previous driver's badges from showing while the new ones load.
        _driverBadgesFlow.value = null
        val cached = sharedPrefManager.getDriverBadgesInfo(driverUuid)
        // A cached model is used only if it has content; an empty one falls through to the network
        // request.
        if (cached != null && cached.hasContent()) {
            _driverBadgesFlow.value = cached
            lastFetchedBadgesDriverUuid = driverUuid
            return
        }
        // The request is keyed by booking, while the cache and the skip check use the driver uuid.
        // On error an empty DriverBadgesInfoModel is published, which is non-null.
        val flow = getDriverBadgesUseCase.invoke(DriverBadgesRequest(bookingId))
        viewModelScope.launch(Dispatchers.Main.immediate) {
            FetchDriverBadgesCollectJob(
                this, flow.filterNotNull(), null, false, this@DispatchVM,
                onError = { _driverBadgesFlow.value = DriverBadgesInfoModel() },
                onErrorDataTyped = null, vm = this@DispatchVM, driverUuid = driverUuid,
            )()
        }
    }

    internal fun fetchCurrentTripEndPoint(bookingId: Int) {
        val flow = getRebookingDriverDetailUseCase.invoke(
            RebookingDriverDetailRequest(bookingId = bookingId)
        )
        viewModelScope.launch(Dispatchers.Main.immediate) {
            FetchCurrentTripEndPointCollectFlow(
                flow.filterNotNull(), null, false, this@DispatchVM, null, null, this@DispatchVM,
            )(this)
        }
    }

    /** Güzergah bitiş noktasını güncelle; hedef değişirse rota cache'ini geçersiz kıl. */
    internal fun updateCurrentTripEndPoint(
        newValue: com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel?,
    ) {
        // Compared with equals. Setting the same point again keeps the cached route. Any change,
        // including to or from null, clears the route and the last-start record, so the next build
        // is not skipped.
        val old = _currentTripEndPoint.value
        _currentTripEndPoint.value = newValue
        if (newValue != old) {
            invalidateYolbilRoute()
        }

    }

    /**
     * Same request as createCall but with an empty error handler. Both publish only non-null
     * results to _createCallStateFlow.
     */
    internal fun fetchDriverPhone() {
        val flow = createCallUseCase.invoke(Unit)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectFlow(
                onSuccess = { it?.let { _createCallStateFlow.value = Event(it) } },
                onError = { },
            )
        }
    }

    /**
     * Clears both memory and the persisted cache, so the next fetchDriverBadges for any driver
     * goes to the network.
     */
    internal fun clearDriverBadgeState() {
        lastFetchedBadgesDriverUuid = null
        _driverBadgesFlow.value = null
        sharedPrefManager.clearDriverBadges()
    }

    suspend fun getToken(): String {
        // A missing token becomes an empty string.
        return dataStoreManager.getToken().orEmpty()
    }

    fun createCall() {
        val flow = createCallUseCase.invoke(Unit)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectFlow(
                onSuccess = { it?.let { _createCallStateFlow.value = Event(it) } }
            )
        }
    }


    fun observeNotifications() {
        // Each call starts a new collector that lives until viewModelScope ends.
        viewModelScope.launch {
            bus.notifications.collect { payload ->
                notificationContract.showNotification(payload)
            }
        }
    }

    // =========================================================
    // LIVE LOCATION: Preferences’tan oku/yaz
    // =========================================================

    suspend fun setLocationSharingEnabled(enabled: Boolean) {
        // Turning sharing off also removes the stored last location.
        preferencesManager.saveLocationSharingEnabled(enabled)
        if (!enabled) {
            preferencesManager.clearLastSharedLocation()
        }
    }

    suspend fun isLocationSharingEnabled(): Boolean {
        return preferencesManager.getLocationSharingEnabled()
    }

    suspend fun loadLastSharedLocationFromPrefs(): LatLng? {
        return preferencesManager.getLastSharedLocation()?.let { (lat, lon) ->
            LatLng(lat.toDouble(), lon.toDouble())
        }
    }

    fun saveLastSharedLocationToPrefs(location: LatLng) {
        // Fire-and-forget write; the caller does not wait for it.
        viewModelScope.launch {
            preferencesManager.saveLastSharedLocation(
                lat = location.latitude,
                lon = location.longitude
            )
        }
    }

    suspend fun saveCrossMatch(value: Boolean) {
        // The in-memory flow is updated before the preference write, so observers see the new
        // value while saving is still pending.
        _isCrossMatch.value = value
        preferencesManager.saveIsCrossMatch(value)
    }

    // ── Yolbil navigation ───────────────────────────────

    /** Güzergah, dispatch bitiş noktası değişene veya reset olana kadar korunur. */
    private fun invalidateYolbilRoute() {
        // Unlike invalidateYolbilRouteCache, this also drops the published route, so observers see
        // null until a new build finishes.
        _yolbilRoute.value = null
        lastRouteStartLat = null
        lastRouteStartLon = null
        lastWayPoints = emptyList()
    }

    /**
     * Rota cache'ini sıfırla; sıradaki build'in aynı start koordinatı
     * nedeniyle atlanmasını önler.
     */
    fun invalidateYolbilRouteCache() {
        // The published route stays visible; only the state used by the skip check is cleared.
        lastRouteStartLat = null
        lastRouteStartLon = null
        lastWayPoints = emptyList()
    }

    /**
     * Yolbil servisiyle rota hesaplar; varsa mevcut _currentTripEndPoint geçiş noktası olarak kullanılır.
     */
    fun buildRouteFromYolbilWithService(
        startLat: Double?,
        startLon: Double?,
        endLat: Double,
        endLon: Double
    ) {
        // Each check below returns without building, and all except this null check log a warning.
        // A non-finite value, an out-of-range latitude or longitude, or an exact (0,0) start or
        // end stops the build.
        if (startLat == null || startLon == null) return

        if (!startLat.isFinite() || !startLon.isFinite() || !endLat.isFinite() || !endLon.isFinite()
        ) {
            Timber.w("DispatchVM: Non-finite coords for Yolbil route: start=($startLat, $startLon), end=($endLat, $endLon)")
            return
        }

        if (startLat !in -90.0..90.0 || startLon !in -180.0..180.0) {
            Timber.w("DispatchVM: Invalid start lat/lon for Yolbil route: $startLat, $startLon")
            return
        }

        if (endLat !in -90.0..90.0 || endLon !in -180.0..180.0) {
            Timber.w("DispatchVM: Invalid end lat/lon for Yolbil route: $endLat, $endLon")
            return
        }

        if (startLat == 0.0 && startLon == 0.0) {
            Timber.w("DispatchVM: Start is (0,0), skipping Yolbil route")
            return
        }

        if (endLat == 0.0 && endLon == 0.0) {
            Timber.w("DispatchVM: End is (0,0), skipping Yolbil route")
            return
        }

        // waypoint: varsa mevcut trip bitiş noktası
        val wp = _currentTripEndPoint.value?.let {
            // A stored end point with a null lat or lon becomes 0.0 in the waypoint. With no end
            // point, the route has no waypoints.
            listOf(com.bridatix.trip.domain.entity.LatLng(it.lat ?: 0.0, it.lon ?: 0.0))
        } ?: emptyList()

        // Duplicate build önleme: aynı start ve waypoint'e düşen güncellemeleri atla.
        val waypointsChanged = wp != lastWayPoints
        val lastStartLat = lastRouteStartLat
        val lastStartLon = lastRouteStartLon
        // Skipping applies only when a previous start exists and the waypoint list is unchanged.
        // Example: moving 0.00005° in both lat and lon gives deltaSq 5e-9, below 1e-8, so there is
        // no rebuild; 0.0002° in lat alone gives 4e-8 and rebuilds.
        if (lastStartLat != null && lastStartLon != null && !waypointsChanged) {
            val dLat = startLat - lastStartLat
            val dLon = startLon - lastStartLon
            val deltaSq = dLat * dLat + dLon * dLon
            if (deltaSq < 0.00000001) return // ~0.0001° ≈ 11 metre
        }
        // A build already in flight drops this call. Because the start is recorded only after this
        // check, a dropped start is not remembered.
        if (!isRoutingInProgress.compareAndSet(false, true)) return

        // The start and waypoints are recorded only once a build is actually started.
        lastRouteStartLat = startLat
        lastRouteStartLon = startLon
        lastWayPoints = wp

        viewModelScope.launch {
            try {
                // On success the published route is replaced; a null result also clears it.
                val route = buildRouteUseCase.invoke(startLat, startLon, endLat, endLon, wp)
                _yolbilRoute.value = route
                route?.let { r ->
                    val duration = r.remainingTime.toIntOrNull()
                    val eta = r.eta.takeIf { it.isNotEmpty() }
                    val distanceKm = r.remainingDistance.toFloatOrNull()
                        ?.let { it / 1000f }
                    tripStateManager.onSdkDataReceived(
                        etaMinutes = duration,
                        etaTime = eta,
                        distanceKm = distanceKm
                    )
                }

            } catch (e: Exception) {
                // Any exception clears the published route, and the finally block releases the
                // in-progress guard on every outcome.
                _yolbilRoute.value = null
            } finally {
                isRoutingInProgress.set(false)
            }
        }
    }

    /**
     * Only one ETA is kept, so saving for another booking overwrites it.
     */
    fun saveYolbilBookingEtaToLocal(bookingId: Int?, eta: String) {
        sharedPrefManager.saveYolbilBookingEta(
            PersistedYolbilEta(tripId = bookingId, eta = eta)
        )
    }

    fun getPersistedYolbilBookingEta(bookingId: Int?): String? {
        // A null bookingId matches only a stored null tripId.
        val stored = sharedPrefManager.getYolbilBookingEta()
        if (stored == null) return null
        // Booking değiştiyse tripId eşleşmez → yeni bookingte eski booking ETA yansımaz
        if (stored.tripId != bookingId) return null
        return stored.eta
    }

    /** Yolbil rota durumunu sıfırla */
    fun resetYolbilState() {
        // Also releases the routing guard, so a build still in flight no longer blocks new ones.
        _yolbilRoute.value = null
        isRoutingInProgress.set(false)
        lastRouteStartLat = null
        lastRouteStartLon = null
    }

    fun etaSourceDispatch(): StateFlow<Int?> {
        return _etaSourceDispatch
    }

    // Remote config: routeEtaDispatch
    fun etaSourceDispatchRemoteConfig(): Boolean {
        // Same stored JSON as the cancel delay, but a missing value, parse failure or absent field
        // gives false.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        return try {
            if (!json.isNullOrBlank() && json != "null") {
                Gson().fromJson(json, RemoteConfigEntity::class.java)?.routeEtaDispatch ?: false
            } else false
        } catch (_: Exception) { false }
    }

    // Remote config: showDispatchRouteRebooking
    fun showDispatchRouteRebookingRemoteConfig(): Boolean {
        // The full JSON is parsed again on each call; the result is false unless
        // showDispatchRouteRebooking is set.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        return try {
            if (!json.isNullOrBlank() && json != "null") {
                Gson().fromJson(json, RemoteConfigEntity::class.java)?.showDispatchRouteRebooking ?: false
            } else false
        } catch (_: Exception) { false }
    }

    // Remote config: rebookingDropoffPin
    fun rebookingDropoffPinRemoteConfig(): Boolean {
        // Returns false unless the parsed config sets rebookingDropoffPin.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        return try {
            if (!json.isNullOrBlank() && json != "null") {
                Gson().fromJson(json, RemoteConfigEntity::class.java)?.rebookingDropoffPin ?: false
            } else false
        } catch (_: Exception) { false }
    }

    private fun startEtaProcessor() {
        if (etaProcessorStarted) return
        etaProcessorStarted = true

        // If processEtaTicks throws, the error is logged, the flag is cleared and the processor is
        // relaunched after 500 ms. The lazy channel is a single instance, so ticks still buffered
        // in it are kept.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                processEtaTicks()
            } catch (t: Throwable) {
                Timber.e(t, "ETA processor crashed")
                etaProcessorStarted = false
                delay(500)
                startEtaProcessor()
            }
        }
    }

    // region ETA log buffering (Dispatch)
    private val etaTickChannel by lazy { Channel<EtaTick>(Channel.BUFFERED) }

    /**
     * Cap for each buffer: reaching it triggers a flush, and restored buffers are cut to this
     * size.
     */
    internal val MAX_SIZE = 250
    internal val durationBuffer = ArrayList<String>(MAX_SIZE)
    internal val distanceBuffer = ArrayList<String>(MAX_SIZE)

    fun onYolbilEtaTick(id: Int?, duration: String?, distance: String?, isBooking: Boolean) {
        // Ticks with a null id are dropped. trySend does not suspend, so the caller never waits on
        // the processor.
        if (id == null) return
        runCatching { etaTickChannel.trySend(EtaTick(id, duration, distance, isBooking)) }
            .onFailure { Timber.e(it, "DispatchVM: etaTickChannel send failed") }
    }

    private suspend fun processEtaTicks() {
        val persistIntervalMs = 2000L
        var lastPersistAt = 0L
        // Each tick is handled entirely under etaStateMutex, so clearBookingEtaState cannot
        // interleave with a tick that is half done.
        for (tick in etaTickChannel) etaStateMutex.withLock {
            val sameKey = currentId == tick.id && currentIsBooking == tick.isBooking
            // A new (id, isBooking) pair forces a send of whatever the old key collected, then
            // starts empty buffers for the new key.
            if (!sameKey) {
                // booking/tip değişti → eski buffer'ı hemen gönder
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

            val key = tick.id to tick.isBooking
            // On the first tick for a key, a persisted buffer with the same key replaces the
            // buffers. The tick's own values are then appended after the restored entries.
            if (restoredForKey != key) {
                restoreEtaBufferIfMatches(tick.id, tick.isBooking)
                restoredForKey = key
            }

            // Cheap ops immediately
            tick.duration?.let { durationBuffer.add(it) }
            tick.distance?.let { distanceBuffer.add(it) }

            // Buffer'ı en fazla persistIntervalMs'de bir kalıcı hale getir
            val now = SystemClock.elapsedRealtime()
            // Example: with ticks at 10,000, 11,500 and 12,100 ms of elapsed time, the first is
            // saved (lastPersistAt = 10,000). The second is skipped because 1,500 < 2,000, and the
            // third is saved.
            if (persistIntervalMs == 0L || now - lastPersistAt >= persistIntervalMs) {
                withContext(Dispatchers.IO) {
                    preferencesManager.saveEtaLogsBuffer(
                        PersistedEtaLogs(
                            id = currentId,
                            durations = durationBuffer.toList(),
                            distances = distanceBuffer.toList(),
                            isBooking = currentIsBooking
                        )
                    )
                }
                lastPersistAt = now
            }

            // 250 sınırına ulaşıldıysa hemen flush
            if (durationBuffer.size >= MAX_SIZE || distanceBuffer.size >= MAX_SIZE) {
                flushAndSend(true)
            }
        }
    }
    // endregion

    // region ETA log persistence (Dispatch)
    suspend fun restoreEtaBufferIfMatches(id: Int?, isBooking: Boolean) {
        // A buffer is restored only if it has the same id and isBooking; otherwise the current
        // buffers are left as they are.
        val persisted = preferencesManager.getEtaLogsBuffer()
        if (persisted == null) return

        val sameKey = persisted.id == id && persisted.isBooking == isBooking
        if (!sameKey) return

        currentId = id
        currentIsBooking = isBooking

        durationBuffer.clear()
        distanceBuffer.clear()

        // Yıkıcı upstream verisine karşı üst sınır:
        persisted.durations.take(MAX_SIZE).forEach { durationBuffer.add(it) }
        persisted.distances.take(MAX_SIZE).forEach { distanceBuffer.add(it) }
    }

    fun flushAndSend(force: Boolean) {
        // Without a current id nothing is sent. force sends even empty buffers, each as a null
        // list; a call without force sends only when something is buffered.
        val id = currentId ?: return
        if (force || durationBuffer.isNotEmpty() || distanceBuffer.isNotEmpty()) {
            // Buffers are copied, then cleared, before the request is built, so later ticks start
            // a fresh batch.
            val d = durationBuffer.toList().ifEmpty { null }
            val dist = distanceBuffer.toList().ifEmpty { null }
            durationBuffer.clear()
            distanceBuffer.clear()
            // The persisted copy is reset to empty lists for this id in the background, so a later
            // restore for the same key does not resend these entries.
            viewModelScope.launch(Dispatchers.IO) {
                preferencesManager.saveEtaLogsBuffer(
                    PersistedEtaLogs(
                        id = id,
                        durations = emptyList(),
                        distances = emptyList(),
                        isBooking = currentIsBooking
                    )
                )
            }
            // A missing isBooking is sent as true.
            sendEtaLocationLogs(
                EtaLocationLogsRequest(
                    id = id,
                    duration = d, distances = dist,
                    isBooking = currentIsBooking ?: true
                )
            )
        }
    }

    internal val _etaLocationLogsFlow = MutableStateFlow<StatusModel?>(null)
    val etaLocationLogsFlow: StateFlow<StatusModel?> = _etaLocationLogsFlow.asStateFlow()

    fun sendEtaLocationLogs(req: EtaLocationLogsRequest) {
        val flow = etaLocationLogsUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.collectFlow(
                onSuccess = { _etaLocationLogsFlow.value = it }
            )
        }
    }

    /**
     * Uses the same mutex as the tick processor. It clears the persisted and in-memory ETA
     * buffers, forgets the current key so the next tick starts fresh, and resets the route state.
     */
    suspend fun clearBookingEtaState(): Unit = etaStateMutex.withLock {
        preferencesManager.clearEtaLogsBuffer()
        currentId = null
        currentIsBooking = null
        restoredForKey = null
        durationBuffer.clear()
        distanceBuffer.clear()
        resetYolbilState()
    }
    // endregion

    // ── Widget Trigger ────────────────────────────────────────
    fun triggerWidgetData(data: PassengerInfoData) {
        // Fire-and-forget; the widget update runs in viewModelScope.
        viewModelScope.launch {
            triggerWidgetUpdateUseCase.execute(data)
        }
    }

    fun showLongDispatchBottomsheet(): Boolean {
        // Reads the same stored JSON; false unless the parsed config sets
        // showLongDispatchBottomsheet.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        return try {
            if (!json.isNullOrBlank() && json != "null") {
                Gson().fromJson(json, RemoteConfigEntity::class.java)?.showLongDispatchBottomsheet ?: false
            } else false
        } catch (_: Exception) { false }
    }
}
