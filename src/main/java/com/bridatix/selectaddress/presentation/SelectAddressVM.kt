/*
 * Backs the address-selection screen, where a trip's stops are chosen. Each request goes through
 * an injected use case, and the result is published on a flow the screen collects: SharedFlows for
 * lists and StateFlows of Event for one-off outcomes. The stop list in _addressList drives
 * areAllAddressesValid. currentLoc is read when search requests and the static starting list are
 * built, so it should be set before either is made. Passenger config is loaded once from
 * preferences at construction, and until it arrives maxNumberOfStops and
 * enableReservationPickuptimeSelector return their fallbacks. Socket messages and notification-bus
 * events both end up in rebookingCreated.
 */
package com.bridatix.selectaddress.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SearchAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.notification.NotificationEventBus
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandApproveUseCase
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandCancelUseCase
import com.bridatix.selectaddress.domain.usecase.DestinationHistoryUseCase
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.selectaddress.domain.usecase.OriginHistoryUseCase
import com.bridatix.selectaddress.domain.usecase.SearchAddressUseCase
import com.bridatix.selectaddress.domain.usecase.UpdateBookingUseCase
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Hilt builds this with every use case injected, and the class exposes only flows and
 * fire-and-forget methods to the screen.
 */
@HiltViewModel
class SelectAddressVM @Inject constructor(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val searchAddressUseCase: SearchAddressUseCase,

    private val destinationHistoryUseCase: DestinationHistoryUseCase,
    private val originHistoryUseCase: OriginHistoryUseCase,
    private val updateBookingUseCase: UpdateBookingUseCase,
    private val changeBookingRouteDemandApproveUseCase: ChangeBookingRouteDemandApproveUseCase,
    private val changeBookingRouteDemandCancelUseCase: ChangeBookingRouteDemandCancelUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val transferPreCheckUseCase: TransferPreCheckUseCase,
    internal val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val bus: NotificationEventBus,
) : BaseViewModel() {

    var isCameFromSelectFromMap = false
    /**
     * Guards initStaticListIfNeeded so the first-init list is published at most once per ViewModel
     * instance.
     */
    private var isFirstInitDone = false

    /**
     * Null until the init block reads it from preferences, and it stays null if preferences return
     * null.
     */
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)
    /**
     * Only updateTrip writes this flag, and only to true, when the backend message mentions
     * STOP_EXCEEDED_LIMIT.
     */
    private val _stopExceeded = MutableStateFlow(false)
    val stopExceeded = _stopExceeded.asStateFlow()

    /**
     * Null until the screen sets it, and then search requests and the static list carry null
     * coordinates.
     */
    var currentLoc: LatLng? = null
    /**
     * Counts successful searches since the last resetAddressSearchCount call, not keystrokes or
     * failed requests.
     */
    internal var searchAddressCount = 0
    var triggerAction: Boolean? = null
    var lastSearchText: String = ""
    var lastSelectedReservationType = MutableStateFlow<SelectedDateType?>(null)

    private val _restrictedZoneError = MutableStateFlow<Event<Unit>?>(null)
    val restrictedZoneError = _restrictedZoneError.asStateFlow()


    /**
     * The null check skips the preferences read if the config is already set, and the read happens
     * in viewModelScope, not in the constructor itself.
     */
    init {
        viewModelScope.launch {
            if (_passengerConfig.value == null) {
                preferencesManager.getPassengerConfig()?.let {
                    _passengerConfig.value = it
                }
            }
        }
    }

    var currentLocation = MutableSharedFlow<LatLng>()
    var selectLocationClicked = AtomicBoolean(false)

    /**
     * This initializer runs while currentLoc is still null, so the "my location" entry starts with
     * null latitude and longitude.
     */
    val _addressList = MutableStateFlow<List<MyAddressesModel>>(startStaticAddressList().toMutableList())
    /**
     * With replay 1, a collector that subscribes late still receives the latest validity result.
     */
    val areAllAddressesValid = MutableSharedFlow<Boolean>(replay = 1)

    var isCameFromTripConfirm = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Re-validates only when the stop locations change
            _addressList
                .map { list -> list.map { it.location } }
                .distinctUntilChanged()
                .map { locations -> locations.all { it?.toLatLonModelOrNull() != null } }
                .collect {
                    // Example: an origin at (41.0, 29.0) plus a destination whose location is null
                    // emits false, and giving the destination both coordinates emits true. A list
                    // change that leaves every location equal emits nothing.
                    areAllAddressesValid.emit(it)
                }
        }
    }


    var selectedPosition = -1

    /**
     * Has no replay, so results emitted while no one is collecting are lost.
     */
    internal val _getAddressesState = MutableSharedFlow<List<MyAddressesModel>>()
    val getAddressesState: SharedFlow<List<MyAddressesModel>> = _getAddressesState

    /**
     * Filled only by initStaticListIfNeeded, and holds an empty list until then.
     */
    val _firstInitAddressState = MutableStateFlow<List<MyAddressesModel>>(listOf())
    val firstInitAddressesState: StateFlow<List<MyAddressesModel>> =
        _firstInitAddressState.asStateFlow()

    internal val _transferPreCheckState = MutableSharedFlow<Boolean>()
    val transferPreCheckState: SharedFlow<Boolean> = _transferPreCheckState

    val transferPreCheckErrorState = MutableStateFlow<Event<String?>>(Event(null))

    internal val _destinationAddressesState = MutableSharedFlow<List<MyAddressesModel>>()
    val destinationAddressesState: SharedFlow<List<MyAddressesModel>> = _destinationAddressesState

    internal val _searchAddressesState = MutableSharedFlow<List<MyAddressesModel>>()
    val searchAddressesState: SharedFlow<List<MyAddressesModel>> = _searchAddressesState

    internal val _updateAddress = MutableStateFlow<Event<UpdateStopsModel>?>(null)
    val updateAddress = _updateAddress.asStateFlow()

    private val _updateAddressError = MutableStateFlow<Event<String>?>(null)
    val updateAddressError = _updateAddressError.asStateFlow()

    internal val _changeBookingRouteDemandApprove = MutableStateFlow<Event<StatusModel>?>(null)
    val changeBookingRouteDemandApprove = _changeBookingRouteDemandApprove.asStateFlow()

    internal val _changeBookingRouteDemandCancel = MutableStateFlow<Event<StatusModel>?>(null)
    val changeBookingRouteDemandCancel = _changeBookingRouteDemandCancel.asStateFlow()

    private val _savedPlaceError = MutableStateFlow<Event<String>?>(null)
    val savedPlaceError = _savedPlaceError.asStateFlow()

    private val _passengerSocketCompleteFlow = MutableStateFlow<Event<GetLastCompletedTripModel>?>(null)
    val passengerSocketCompleteFlow: StateFlow<Event<GetLastCompletedTripModel>?> = _passengerSocketCompleteFlow.asStateFlow()

    internal val _rebookingCreated = MutableStateFlow<Event<Boolean>?>(null)
    val rebookingCreated = _rebookingCreated.asStateFlow()


    /**
     * Emits the saved addresses, and a null data or result becomes an empty list instead of no
     * emission.
     */
    fun getAddresses() {
        getAddressesUseCase(Unit).collectBaseFlow(
            onSuccess = {
                _getAddressesState.emit(it.data?.result.orEmpty())
            }
        )
    }

    /**
     * Only the first and last entries become origin and destination, so middle stops are not
     * checked. An empty list sends a request with all four fields null, and a single entry is used
     * as both ends.
     */
    fun transferPreCheck(addresses: List<MyAddressesModel>) {
        val first = addresses.firstOrNull()
        val last = addresses.lastOrNull()

        transferPreCheckUseCase(
            TransferPreCheckRequest(
                first?.location?.toLatLonModelOrNull(),
                first?.placeId,
                last?.location?.toLatLonModelOrNull(),
                last?.placeId
            )
        ).let { flow ->
            // The pre-check's own collector: a refusal (isSuccess false) goes to onError with its
            // message, and only a valid answer emits true.
            viewModelScope.launch {
                TransferPreCheckBaseFlow(flow, null, false, this@SelectAddressVM, {
                    // A refusal message is wrapped in a new Event each time, so the screen can
                    // show it even when the text repeats.
                    transferPreCheckErrorState.value = Event(it)
                }, this@SelectAddressVM).run(this)
            }
        }
    }

    /**
     * Both coordinates must be present. If either is null the result is null, and that is what
     * validation and pre-check requests rely on.
     */
    private fun MyLocation.toLatLonModelOrNull(): LatLonModel? {
        val lat = latitude
        val lon = longitude
        return if (lat != null && lon != null) {
            LatLonModel(lat, lon)
        } else null
    }

    /**
     * Position 0 is the origin slot and loads origin history, while any other position, including
     * -1, loads destination history. Both publish on the same flow.
     */
    fun getAddressDestination(selectedAdapterPos: Int) {
        if (selectedAdapterPos == 0) {
            originHistoryUseCase(Unit).collectBaseFlow(
                onSuccess = {
                    _destinationAddressesState.emit(it.data?.result.orEmpty())
                }
            )
        } else {
            destinationHistoryUseCase(Unit).collectBaseFlow(
                onSuccess = {
                    _destinationAddressesState.emit(it.data?.result.orEmpty())
                }
            )
        }
    }

    /**
     * Each result is copied with the slot type it was searched for. Example: searching "airport"
     * for a destination emits every hit as DESTINATION, adds 1 to searchAddressCount and stores
     * "airport" as lastSearchText. A failed request changes none of these.
     */
    fun searchAddress(searchText: String, isDestinationSearch: Boolean) {
        searchAddressUseCase(
            SearchAddressRequest(
                text = searchText,
                userLocation = MyLocation(
                    latitude = currentLoc?.latitude,
                    longitude = currentLoc?.longitude
                )
            )
        ).collectBaseFlow(
            onSuccess = { addresses ->
                searchAddressCount++
                lastSearchText = searchText
                _searchAddressesState.emit(
                    addresses.data?.result.orEmpty().map {
                        it.copy(
                            selectAddressType = if (isDestinationSearch) SelectAddressType.DESTINATION else SelectAddressType.ORIGIN
                        )
                    }
                )
            }
        )
    }

    /**
     * Later calls do nothing even if currentLoc has changed, because the list is not rebuilt.
     */
    fun initStaticListIfNeeded() {
        if (isFirstInitDone.not()) {
            _firstInitAddressState.value = startStaticAddressList()
            isFirstInitDone = true
        }
    }

    /**
     * Builds two entries, the current location as origin at position 0 and a destination
     * placeholder with no location at position 1. A list built this way fails validation until the
     * destination gets coordinates.
     */
    fun startStaticAddressList(): List<MyAddressesModel> {
        return listOf(
            MyAddressesModel(
                addressId = 0,
                mainText = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                addressType = AddressType.OTHER,
                location = MyLocation(
                    latitude = currentLoc?.latitude,
                    longitude = currentLoc?.longitude
                ),
                selectAddressType = SelectAddressType.ORIGIN,
                positionInList = 0
            ),
            MyAddressesModel(
                addressId = 2,
                title = "Adres Seç",
                mainText = "",
                selectAddressType = SelectAddressType.DESTINATION,
                positionInList = 1
            ),
        )
    }

    /**
     * Error messages are sorted by case-insensitive substring checks, tried in order. Stop limit
     * goes first, then restricted zone, then everything else. A null message goes to the general
     * error flow with the generic warning text.
     */
    fun updateTrip(updateBookingRequest: UpdateTripRequest) {
        updateBookingUseCase(updateBookingRequest).collectFlow(
            onError = {
                if (it?.contains(
                        "STOP_EXCEEDED_LIMIT",
                        true
                    ) == true){
                    _stopExceeded.value = true
                }else if (it?.contains("RESTRICTED_DESTINATION_ZONE", true) == true) {
                    _restrictedZoneError.value = Event(Unit)
                }
                else{
                    _updateAddressError.value = Event(it ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            },
            onSuccess = {
                it?.let { _updateAddress.value = Event(it) }
            }
        )
    }


    /**
     * The result is wrapped in an Event, and only success is handled here, so failures publish
     * nothing on this flow.
     */
    fun bookingRouteDemandApprove() {
        changeBookingRouteDemandApproveUseCase(Unit).collectBaseFlow(
            onSuccess = {
                _changeBookingRouteDemandApprove.value = Event(it)
            },
        )
    }

    fun bookingRouteDemandCancel() {
        changeBookingRouteDemandCancelUseCase(Unit).collectBaseFlow(
            onSuccess = {
                _changeBookingRouteDemandCancel.value = Event(it)
            },
        )
    }

    /**
     * Falls back to 2 stops when the config has not loaded or has no limit set.
     */
    fun maxNumberOfStops() = _passengerConfig.value?.maxNumberOfStops ?: 2

    /**
     * A successful save reloads the saved addresses, so the refreshed list arrives on
     * getAddressesState rather than as a direct reply. A failure with no message shows the generic
     * warning.
     */
    fun addAddress(req: AddAddressRequest) {
        viewModelScope.launch {
            addAddressUseCase(req).collectFlow(
                onError = {
                    _savedPlaceError.value =
                        Event(it ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
                },
                onSuccess = {
                    getAddresses()
                }
            )
        }
    }

    /**
     * By default the event is sent to all five analytics targets, and callers can pass a shorter
     * list to narrow it.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        ),
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    /**
     * Of the incoming trip messages, only rebooking-created and complete are acted on. Connection
     * callbacks are left empty.
     */
    fun socketIncoming(){
        socketIncomingUseCase.invoke(
            onConnected = {},
            onFailure = {},
            onMessageReceived = {
                when(it){
                    is Trip.ReBookingCreated -> {
                        _rebookingCreated.value = Event(true)
                    }
                    is Trip.Complete -> {
                        _passengerSocketCompleteFlow.value = Event(it.data)
                    }
                    else -> {}
                }
            },
            onDisconnected = {}
        )
    }

    /**
     * Any notification on the bus is treated as a rebooking, and its content is not read. It ends
     * up on the same flow as the socket's ReBookingCreated message.
     */
    fun observeNotifications() {
        viewModelScope.launch {
            bus.notifications.collect {
                _rebookingCreated.value = Event(true)
            }
        }
    }

    fun getAddressSearchCount() = searchAddressCount

    fun resetAddressSearchCount() {
        searchAddressCount = 0
    }

    /**
     * Returns false until the passenger config has loaded.
     */
    fun enableReservationPickuptimeSelector(): Boolean {
        return _passengerConfig.value?.enableReservationPickuptimeSelector ?: false
    }

    /**
     * Reads the stored flag directly each call and is not cached in this class.
     */
    suspend fun hasSeenMultiStopTooltip(): Boolean {
        return preferencesManager.getHasSeenMultiStopTooltip()
    }

    /**
     * The flag is only ever written as true here, through BaseViewModel's dataStoreProcess.
     */
    fun setHasSeenMultiStopTooltip() {
        dataStoreProcess {
            preferencesManager.saveHasSeenMultiStopTooltip(true)
        }
    }
}
