/*
 * Runs the driver-search screen's state: it starts a search, reacts to socket messages while the
 * search waits, handles cancelling or cancelling and searching again, and drives a progress bar.
 * Each request goes through a use case and its result is written to a private mutable flow that
 * the UI reads through a read-only twin. When isToros is set, the search and cancel methods send
 * the same actions to the Toros use cases instead. socketIncoming sorts incoming trip and payment
 * messages into those flows and into widget updates. The progress bar settings come from a remote
 * config JSON kept in shared preferences and are cached after the first build.
 */
package com.bridatix.searchdriver.presentation

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.CancelAndResearchModel
import com.bridatix.base.basepackage.domain.entitiy.model.NonInstructionBasedPaymentData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerPaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentFailData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import com.bridatix.base.basepackage.domain.entitiy.model.SecondaryVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TorosSearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.main.domain.usecase.CampaignUseCase
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.entity.Payment
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationEventBus
import com.bridatix.searchdriver.data.source.remote.dto.ProgressBarState
import com.bridatix.searchdriver.data.source.remote.mapper.ProgressBarConfigStateParser
import com.bridatix.searchdriver.domain.usecase.CancelAndResearchUseCase
import com.bridatix.searchdriver.domain.usecase.CancelSearchUseCase
import com.bridatix.searchdriver.domain.usecase.GetSearchDriverUseCase
import com.bridatix.searchdriver.domain.usecase.GetSecondaryVehicleListUseCase
import com.bridatix.searchdriver.domain.usecase.TorosCancelAndResearchUseCase
import com.bridatix.searchdriver.domain.usecase.TorosSearchDriverUseCase
import com.bridatix.searchdriver.presentation.progressbar.ProgressBarConfig
import com.bridatix.searchdriver.presentation.progressbar.ProgressBarEngine
import com.bridatix.searchdriver.presentation.progressbar.ProgressBarVariant
import com.bridatix.trip.domain.usecase.CommitPurchaseUseCase
import com.bridatix.trip.domain.usecase.GetNotifyPaymentFailedUseCase
import com.bridatix.trip.domain.usecase.GetPaymentProviderInfoUseCase
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import com.pluto.plugins.logger.PlutoLog

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Holds no search state of its own beyond the flows and the progress bar cache; every public
 * action only starts a collection whose callbacks fill the flows below.
 */
class SearchDriverVM @Inject constructor(
    private val getSearchDriverUseCase: GetSearchDriverUseCase,
    private val getSecondaryVehicleUseCase: GetSecondaryVehicleListUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val socketOutgoingUseCase: SocketOutgoingUseCase,
    private val getPaymentProviderInfoUseCase: GetPaymentProviderInfoUseCase,
    private val getNotifyPaymentFailedUseCase: GetNotifyPaymentFailedUseCase,
    internal val startInstructionlessPaymentUseCase: StartInstructionlessPaymentUseCase,
    private val commitPurchaseUseCase: CommitPurchaseUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val cancelSearchUseCase: CancelSearchUseCase,
    private val cancelAndResearchUseCase: CancelAndResearchUseCase,
    private val campaignUseCase: CampaignUseCase,
    internal val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val glideProvider: GlideProvider,
    private val bus: NotificationEventBus,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    internal val preferencesManager: PreferencesManager,
    internal val tripStateManager: TripStateManager,
    private val torosSearchDriverUseCase: TorosSearchDriverUseCase,
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase,
    private val torosCancelAndResearchUseCase: TorosCancelAndResearchUseCase,
    private val sharedPrefManager: SharedPrefManager,
    val progressBarEngine: ProgressBarEngine,
) : BaseViewModel() {

    // Must be set before calling getSearchDriver, cancelBooking, cancelSearch or
    // cancelAndResearch, because each checks it on entry to pick the Toros use case.
    var isToros: Boolean = false
    // Filled by the first buildProgressBarConfig call and returned unchanged after that, so later
    // edits to the stored remote config do not reach this instance.
    private var progressBarConfig: ProgressBarConfig? = null

    // Set to true by a socket BookingCancel message or by a BOOKING_NOT_FOUND error from
    // getBookingInfo; as a StateFlow it emits only once for repeated true values.
    private val _bookingCancelledFlow = MutableStateFlow(false)
    val bookingCancelledFlow = _bookingCancelledFlow.asStateFlow()

    private val _searchDriverErrorFlow = MutableStateFlow<Event<String>?>(null)
    val searchDriverErrorFlow = _searchDriverErrorFlow.asStateFlow()

    // Carries the duration from a failed search response, or -1 when the response has none.
    private val _onErrorDataFlow = MutableStateFlow<Event<Int>?>(null)
    val onErrorDataFlow = _onErrorDataFlow.asStateFlow()

    // Has no buffer or replay, so emit suspends until collectors take the value and is lost when
    // none is collecting; this is why it is emitted from a launched coroutine.
    internal val _driverFoundFlow = MutableSharedFlow<Boolean>()
    val driverFoundFlow = _driverFoundFlow.asSharedFlow()

    internal val _searchDriverFlow = MutableStateFlow<SearchDriverModel?>(null)
    val searchDriverFlow = _searchDriverFlow.asStateFlow()

    internal val _bookingResponse = MutableStateFlow<Event<BookingModel>?>(null)
    val bookingResponse = _bookingResponse.asStateFlow()

    internal val _secondaryVehicleFlow = MutableStateFlow<SecondaryVehicleModel?>(null)
    val secondaryVehicleFlow = _secondaryVehicleFlow.asStateFlow()

    internal val _cancelBookingFlow = MutableStateFlow<StatusModel?>(null)
    val cancelBookingFlow = _cancelBookingFlow.asStateFlow()

    private val _cancelBookingErrorFlow = MutableStateFlow<Event<String>?>(null)
    val cancelBookingErrorFlow = _cancelBookingErrorFlow.asStateFlow()

    private val _paymentFailure = MutableStateFlow<Event<PaymentFailData>?>(null)
    val paymentFailure = _paymentFailure.asStateFlow()

    private val _navigateNoInstructionBasedPayment = MutableStateFlow<Event<NonInstructionBasedPaymentData>?>(null)
    val navigateNoInstructionBasedPayment = _navigateNoInstructionBasedPayment.asStateFlow()

    // extraBufferCapacity of 1 lets the non-suspending tryEmit in emitNoAvailableDriver succeed
    // while a collector is still busy; with no collector the signal is dropped, as there is no
    // replay.
    private val _noAvailableDriver = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val noAvailableDriver = _noAvailableDriver.asSharedFlow()

    // Like _driverFoundFlow, an unbuffered shared flow, so passenger info reaches only collectors
    // active at the moment of emission.
    internal val _passengerInfoFlow = MutableSharedFlow<PassengerInfoModel>()
    val passengerInfoFlow = _passengerInfoFlow.asSharedFlow()

    internal val _navigateOtp = MutableStateFlow<Event<Unit>?>(null)
    val navigateOtp: StateFlow<Event<Unit>?> = _navigateOtp

    internal val _navigateThreeD = MutableStateFlow<Event<Unit>?>(null)
    val navigateThreeD: StateFlow<Event<Unit>?> = _navigateThreeD

    internal val _getPaymentProviderInfo = MutableStateFlow<Event<PassengerPaymentProviderInfoModel>?>(null)
    val getPaymentProviderInfo = _getPaymentProviderInfo.asStateFlow()
    val isGetPaymentProviderInfo = AtomicBoolean(true)

    internal val _campaignListFlow = MutableStateFlow<List<CampaignAdapterModel>?>(null)
    val campaignListFlow = _campaignListFlow.asStateFlow()

    internal val _cancelSearchStateFlow = MutableStateFlow<StatusModel?>(null)
    val cancelSearchStateFlow = _cancelSearchStateFlow.asStateFlow()

    internal val _cancelAndResearchStateFlow = MutableStateFlow<Event<CancelAndResearchModel>?>(null)
    val cancelAndResearchStateFlow = _cancelAndResearchStateFlow.asStateFlow()


    // Results go to _searchDriverFlow on success, or to the error flows on failure.
    fun getSearchDriver(request: SearchDriverRequest) {
        if (isToros) {
            executeTorosSearchDriver(request)
            return
        }
        getSearchDriverUseCase.invoke(request).collectFlow(
            onError = { message ->
                if (message != "PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT") {
                    // The PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT code is left out of the error
                    // flow; any other message, or the generic warning text when the message is
                    // null, is published.
                    _searchDriverErrorFlow.value =
                        Event(message ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            },
            onErrorDataTyped = { data ->
                (data as? SearchDriverModel)?.let {
                    // Example: error data holding a SearchDriverModel with duration 30 publishes
                    // 30; a null duration or data of another type publishes -1.
                    _onErrorDataFlow.value = Event(it.duration ?: -1)
                } ?: run { _onErrorDataFlow.value = Event(-1) }
            },
            onSuccess = {
                _searchDriverFlow.value = it
            }
        )
    }

    private fun executeTorosSearchDriver(searchDriverRequest: SearchDriverRequest) {
        // Only vehicle type, offer price, coordinates and payment details are carried over; other
        // fields of the incoming request are dropped.
        val torosRequest = TorosSearchDriverRequest(
            vehicleType = searchDriverRequest.vehicleType,
            offerPrice = searchDriverRequest.offerPrice,
            latitude = searchDriverRequest.latitude,
            longitude = searchDriverRequest.longitude,
            bookingPaymentDetails = searchDriverRequest.bookingPaymentDetails,
        )
        // Error and success handling match the standard path, so both search variants feed the
        // same flows.
        torosSearchDriverUseCase.invoke(torosRequest).collectFlow(
            onError = { message ->
                if (message != "PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT") {
                    _searchDriverErrorFlow.value =
                        Event(message ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            },
            onErrorDataTyped = { data ->
                (data as? SearchDriverModel)?.let {
                    _onErrorDataFlow.value = Event(it.duration ?: -1)
                } ?: run { _onErrorDataFlow.value = Event(-1) }
            },
            onSuccess = {
                _searchDriverFlow.value = it
            }
        )
    }

    fun getSecondaryVehicleList() {
        getSecondaryVehicleUseCase.invoke(Unit).collectFlow {
            _secondaryVehicleFlow.value = it
        }
    }

    fun cancelBooking(request: CancelBookingRequest) {
        if (isToros) {
            executeTorosCancelBooking()
            return
        }
        // The trailing lambda is the success handler; a null error message falls back to the
        // generic warning text.
        cancelBookingUseCase.invoke(request).collectFlow(onError = {
            _cancelBookingErrorFlow.value = Event(
                it ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
            )
        }) {
            _cancelBookingFlow.value = it
        }
    }

    // Takes no request: the Toros cancel use case is invoked with Unit, so the request passed to
    // cancelBooking is not used on this path.
    private fun executeTorosCancelBooking() {
        torosCancelBookingUseCase.invoke(Unit).collectFlow(onError = {
            _cancelBookingErrorFlow.value = Event(
                it ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
            )
        }) {
            _cancelBookingFlow.value = it
        }
    }

    fun emitNoAvailableDriver() {
        _noAvailableDriver.tryEmit(Unit)
    }

    fun socketIncoming() {
        // Four callbacks are passed; the first one asks the server for passenger info, the third
        // one sorts each incoming message, and the second and fourth do nothing.
        socketIncomingUseCase.invoke(
            {
                socketSendMessage(Outgoing.GetPassengerInfo)
            }, {}, {
                when (it) {
                    is Trip.BookingApproved -> {
                        Timber.tag("socket").d("BookingApproved geldi: $it")
                        // Emission is launched because the unbuffered shared flow suspends until
                        // collectors receive it.
                        viewModelScope.launch {
                            _driverFoundFlow.emit(true)
                        }
                        // Each handled trip message also pushes a matching status to the
                        // home-screen widget through triggerWidgetData.
                        val widgetData = PassengerInfoData(
                            bookingStatus = BookingStatus.WAITINGFORPICKUP,
                            tripStatus = null,
                            hasTrip = false,
                            hasBooking = true
                        )
                        triggerWidgetData(widgetData)

                    }

                    is Trip.NoAvailableDriver -> {
                        Timber.tag("socket").d("No available driver geldi")
                        // Uses the buffered tryEmit path rather than launching a coroutine.
                        emitNoAvailableDriver()
                        val widgetData = PassengerInfoData(
                            bookingStatus = BookingStatus.NOAVAILABLEDRIVER,
                            tripStatus = null,
                            hasTrip = false,
                            hasBooking = false
                        )
                        triggerWidgetData(widgetData)
                    }

                    is Trip.BookingCancel -> {
                        Timber.tag("socket").d("Booking cancelled: $it")
                        _bookingCancelledFlow.value = true
                        val widgetData = PassengerInfoData(
                            bookingStatus = null,
                            tripStatus = null,
                            hasTrip = false,
                            hasBooking = false
                        )
                        triggerWidgetData(widgetData)
                    }

                    is Payment.PaymentInProgress -> {}
                    is Payment.PaymentFail -> {
                        // Payment failures and instruction-free payment requests only publish
                        // their data; no widget update is made for them.
                        _paymentFailure.value = Event(it.data)
                        Timber.tag("socket").d("Payment failed: ${it.data}")
                    }

                    is Payment.NonInstructionBasedPaymentRequired -> {
                        _navigateNoInstructionBasedPayment.value = Event(it.data)
                        Timber.tag("socket").d("Non-instruction based payment required: ${it.data}")
                    }

                    is Trip.PassengerInfo -> {
                        // Passenger info is emitted only when data is present, but the widget
                        // update below runs in every case and falls back to false for hasTrip and
                        // hasBooking when data is null.
                        viewModelScope.launch {
                            it.data?.let { data -> _passengerInfoFlow.emit(data) }
                        }

                        val widgetData = PassengerInfoData(
                            bookingStatus = it.data?.bookingStatus,
                            tripStatus = it.data?.tripStatus,
                            hasTrip = it.data?.hasTrip ?: false,
                            hasBooking = it.data?.hasBooking ?: false
                        )
                        triggerWidgetData(widgetData)

                    }

                    else -> {
                        Timber.tag("socket").d("Başka mesaj geldi: $it")
                        // Any message not matched above leads to a fresh passenger info request,
                        // so the next reply refreshes the state.
                        socketSendMessage(Outgoing.GetPassengerInfo)
                    }
                }
            }, {

            }
        )
    }

    // A null provider info result is ignored and leaves the previous value in place.
    fun getPaymentProviderInfo() {
        getPaymentProviderInfoUseCase.invoke(Unit).collectFlow(onSuccess = {
            it?.let { _getPaymentProviderInfo.value = Event(it) }
        })
    }

    // The result is collected with no callbacks, so only the request itself has an effect.
    fun getNotifyPaymentFailed() {
        getNotifyPaymentFailedUseCase.invoke(Unit).collectFlow()
    }


    // Success is ignored; on error the payment failure notification request is sent.
    fun commitPurchase(request: CommitPurchaseRequest) {
        commitPurchaseUseCase.invoke(request).collectFlow(onError = {
            getNotifyPaymentFailed()
        })
    }

    // The campaign list is handed to CollectBaseFlowAction built with this view model.
    fun getCampaignsWithDetails() {
        campaignUseCase.invoke(Unit).collectBaseFlow { campaigns ->
            CollectBaseFlowAction(this, null, this).invoke(campaigns)
        }
    }

    fun loadImage(imageUrl: String, imageView: AppCompatImageView) {
        // Fit-center is set on the provider before load so it applies to this request.
        glideProvider.setFitCenter()
        // PREFER_ARGB_8888 asks Glide for full 32-bit colour, and SIZE_ORIGINAL loads the image at
        // its source size without downsampling to the view.
        glideProvider.load(
            imageUrl, imageView, RequestOptions().format(
                DecodeFormat.PREFER_ARGB_8888
            ).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        )
    }

    // By default an event goes to all five listed analytics targets; pass a shorter list to limit
    // it.
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    // On success the returned status is published; on failure status true is still published
    // together with an error message event.
    fun cancelSearch(request: CancelBookingRequest?) {
        if (isToros) {
            executeTorosCancelSearch()
            return
        }
        cancelSearchUseCase.invoke(request).collectFlow(
            onSuccess = {
                _cancelSearchStateFlow.value = it
            },
            onError = {
                _cancelSearchStateFlow.value = StatusModel(status = true)
                _searchDriverErrorFlow.value =
                    Event(it ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
            }
        )
    }

    // Uses the Toros cancel booking use case, the same one as executeTorosCancelBooking, but
    // writes into the cancel-search flows with cancelSearch's error handling.
    private fun executeTorosCancelSearch() {
        torosCancelBookingUseCase.invoke(Unit).collectFlow(
            onError = {
                _cancelSearchStateFlow.value = StatusModel(status = true)
                _searchDriverErrorFlow.value =
                    Event(it ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
            }
        ) {
            _cancelSearchStateFlow.value = it
        }
    }

    fun cancelAndResearch(req: CancelBookingRequest?) {
        if (isToros) {
            executeTorosCancelAndResearch()
            return
        }
        // Only a BOOKING_NOT_FOUND error, matched without regard to case, is shown; other errors
        // are dropped, and a null success result is ignored.
        cancelAndResearchUseCase.invoke(req).collectFlow(
            onError = { message ->
                if (message.equals("BOOKING_NOT_FOUND", true)) {
                    _searchDriverErrorFlow.value =
                        Event(message ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            },
            onSuccess = {
                it?.let { _cancelAndResearchStateFlow.value = Event(it) }
            }
        )
    }

    // Same handling as cancelAndResearch, with the Toros use case invoked with Unit.
    private fun executeTorosCancelAndResearch() {
        torosCancelAndResearchUseCase.invoke(Unit).collectFlow(
            onError = { message ->
                if (message.equals("BOOKING_NOT_FOUND", true)) {
                    _searchDriverErrorFlow.value =
                        Event(message ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            },
            onSuccess = {
                it?.let { _cancelAndResearchStateFlow.value = Event(it) }
            }
        )
    }

    // A BOOKING_NOT_FOUND error, matched without regard to case, is treated as a cancelled
    // booking; other errors are ignored.
    fun getBookingInfo() {
        bookingInfoUseCase.invoke(Unit).collectFlow(
            onError = { message ->
                if (message.equals("BOOKING_NOT_FOUND", true)) {
                    _bookingCancelledFlow.value = true
                }
            },
            onSuccess = {
                it?.let { _bookingResponse.value = Event(it) }
            }
        )
    }


    // Builds the ordered latitude and longitude list of a booking's stops followed by its end
    // point.
    internal fun buildBookingDestinations(booking: BookingModel): List<Pair<Double, Double>> {
        val list = mutableListOf<Pair<Double, Double>>()

        // Stops are sorted by their order field and any stop missing either coordinate is skipped.
        // Example: stop A with order 2 and stop B with order 1 give B, A, then the end point.
        booking.stopsInfo
            .orEmpty()
            .sortedBy { it.order }
            .forEach { stop ->
                val lat = stop.location?.lat
                val lng = stop.location?.lon
                if (lat != null && lng != null) {
                    list.add(Pair(lat, lng))
                }
            }

        // The end point always comes last and is added only when both coordinates exist, so a
        // booking without stops or end point gives an empty list.
        val endLat = booking.endPoint?.lat
        val endLng = booking.endPoint?.lon
        if (endLat != null && endLng != null) {
            list.add(Pair(endLat, endLng))
        }

        return list
    }

    internal fun socketSendMessage(outGoing: Outgoing) {
        socketOutgoingUseCase(outGoing)
    }

    // Each notification on the bus triggers a passenger info request; the collector lives until
    // viewModelScope is cancelled, and calling this twice adds a second collector and doubles the
    // requests.
    fun observeNotifications() {
        viewModelScope.launch {
            bus.notifications.collect {
                requestPassengerInfo()
            }
        }
    }

    // The widget update runs in a coroutine, so callers such as the socket handler do not wait for
    // it.
    fun triggerWidgetData(data: PassengerInfoData) {
        viewModelScope.launch {
            triggerWidgetUpdateUseCase.execute(data)
        }
    }


    fun requestPassengerInfo() {
        socketSendMessage(Outgoing.GetPassengerInfo)
    }

    // Reuses the cached config when one exists, so the config is built at most once per instance.
    fun startProgressBar(poKeyStrategy: PoKeyStrategy) {
        progressBarEngine.start(buildProgressBarConfig(),poKeyStrategy)
    }

    fun stopProgressBar() {
        progressBarEngine.stop()
    }


    // Read again on every access: stored JSON that is missing, blank, the text null or unparseable
    // gives variant id 0.
    val progressBarVariant: ProgressBarVariant get() {
        val sharedPreferences = sharedPrefManager.context.getSharedPreferences(
            "remoteConfigPref",
            Context.MODE_PRIVATE
        )

        val remoteConfigEntity = sharedPreferences.getString("remoteConfig", null)

        val config = remoteConfigEntity?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                try {
                    Gson().fromJson(it, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    null
                }
            }

        // The variant id comes only from the parsed remote config; every failure case falls back
        // to 0 before lookup.
        val variantId = config?.progressBarVariant ?: 0
        PlutoLog.d("SearchProgressBar", "progress variant : ${ProgressBarVariant.fromId(variantId)} ")

        return ProgressBarVariant.fromId(variantId)
    }

    // Built once and cached in progressBarConfig; each list field falls back to
    // ProgressBarConfig.DEFAULT when the stored state config is absent.
    fun buildProgressBarConfig(): ProgressBarConfig {
        progressBarConfig?.let { return it }

        // Reading the passenger config may throw; runCatching turns a failure into null so the
        // loop delay falls back to its default.
        val config = runCatching { preferencesManager.getPassengerConfig() }.getOrNull()
        val stateCfg = getProgressBarStates()
        // Durations arrive in seconds and are turned into milliseconds one by one, each falling
        // back to the default at the same index.
        val durations = stateCfg?.stateDurations?.mapIndexed { idx, v ->
            v.toMillisOrDefault(idx)
        } ?: ProgressBarConfig.DEFAULT.stateDurations

        // Percentages arrive as whole numbers and become fractions. Each value is then raised to
        // at least the highest earlier value: [50, 20, 30] becomes
        // [0.5, 0.5, 0.5].
        val percentages = stateCfg?.statePercentages?.mapIndexed { idx, v ->
            v.toFractionOrDefault(idx)
        } ?: ProgressBarConfig.DEFAULT.statePercentages

        // Each target is kept at least as high as every earlier one
        val monotonicPercentages = percentages.runningReduce { acc, v ->
            v.coerceAtLeast(acc)
        }

        // Loop time is in seconds with a floor of 1: 0 becomes 1000 ms and 5 becomes 5000 ms; a
        // missing value uses the default delay.
        val loopDelayMillis = config?.progressBarLoopTime
            ?.let { it.coerceAtLeast(1) * 1000L }
            ?: ProgressBarConfig.DEFAULT.subtitleLoopDelay

        // Reading progressBarVariant here parses the stored remote config again, separately from
        // getProgressBarStates.
        return ProgressBarConfig(
            variant = progressBarVariant,
            stateDurations = durations,
            statePercentages = monotonicPercentages,
            subtitleLoopDelay = loopDelayMillis
        ).also { progressBarConfig = it }
    }

    // Converts seconds to milliseconds; a null, zero or negative value takes the default duration
    // at the same index. Example: 3 gives 3000, 0 gives the default.
    private fun Int?.toMillisOrDefault(index: Int): Long {
        val millis = this?.let { it * 1000L }
        return if (millis != null && millis > 0) millis
        else ProgressBarConfig.DEFAULT.stateDurations[index].toLong()
    }

    private fun Int?.toFractionOrDefault(index: Int): Float {
        if (this == null) return ProgressBarConfig.DEFAULT.statePercentages[index].toFloat()
        // Whole-number percentages are divided by 100 and clamped to 0..0.99: 50 gives 0.5, 150
        // gives 0.99 and -10 gives 0.
        return (this / 100f).coerceIn(0f, 0.99f)
    }


    // Parses the same stored remote config JSON as progressBarVariant and passes its
    // driverSearchProgressBar text to the parser, or an empty string when config or field is
    // missing.
    fun getProgressBarStates(): ProgressBarState? {
        val sharedPreferences = sharedPrefManager.context.getSharedPreferences(
            "remoteConfigPref",
            Context.MODE_PRIVATE
        )

        val remoteConfigEntity = sharedPreferences.getString("remoteConfig", null)

        val config = remoteConfigEntity?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                try {
                    Gson().fromJson(it, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    null
                }
            }

        val stateCfg = ProgressBarConfigStateParser.createProgressBarConfig(config?.driverSearchProgressBar ?: "")

        return stateCfg
    }

    fun startInstructionlessPayment(
        paymentProvider: PaymentProviderInfoModel,
        tripFare: Float,
        orderNo: String,
        cardLabel: String
    ) {
        // Runs in viewModelScope, so the payment request is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            startInstructionlessPaymentRequest(false, this@SearchDriverVM, paymentProvider, cardLabel, tripFare, orderNo)
        }
    }
}
