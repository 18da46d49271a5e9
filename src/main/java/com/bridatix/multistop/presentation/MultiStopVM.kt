/*
 * Holds the editable stop list for a multi-stop trip screen and turns it into route requests and
 * trip updates. Every edit rebuilds the list of real addresses, renumbers them and appends one
 * add-stop placeholder while the stop limit allows. The limit comes from the passenger config,
 * which is loaded once in init. A collector started in init watches the list, publishes whether at
 * least two addresses have coordinates, then requests a route and serves repeats from a small
 * cache keyed by stop order. Trip updates, route-change approval or cancellation and socket trip
 * events are exposed as one-shot Event values on state flows.
 */
package com.bridatix.multistop.presentation

import android.util.LruCache
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.multistop.domain.AddStopRouteModel
import com.bridatix.multistop.domain.usecase.GetAddPointRouteUseCase
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandApproveUseCase
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandCancelUseCase
import com.bridatix.selectaddress.domain.usecase.UpdateBookingUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MultiStopVM @Inject constructor(
    private val updateBookingUseCase: UpdateBookingUseCase,
    private val changeBookingRouteDemandApproveUseCase: ChangeBookingRouteDemandApproveUseCase,
    private val changeBookingRouteDemandCancelUseCase: ChangeBookingRouteDemandCancelUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    internal val getRouteUseCase: GetAddPointRouteUseCase,
) : BaseViewModel() {

    /**
     * Null until the init coroutine reads the stored passenger config; maxNumberOfStops falls back
     * to 2 meanwhile.
     */
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    /**
     * The route request in flight, if any; each fetchRouteWithCaching call and onCleared cancel
     * it.
     */
    internal var currentRouteJob: Job? = null
    /**
     * Holds at most 10 routes, because LruCache counts each entry as size 1 by default, and evicts
     * the least recently used one; keys come from toRouteCacheKey.
     */
    internal val routeCache = LruCache<String, AddStopRouteModel>(10)

    internal val _addressList = MutableStateFlow<List<MyAddressesModel>>(emptyList())
    val addressList: StateFlow<List<MyAddressesModel>> = _addressList.asStateFlow()

    /**
     * A replay of 1 lets a collector that subscribes late still get the latest validity result.
     */
    internal val _areAllAddressesValid = MutableSharedFlow<Boolean>(replay = 1)
    val areAllAddressesValid: SharedFlow<Boolean> = _areAllAddressesValid.asSharedFlow()


    internal val _updateAddress = MutableStateFlow<Event<UpdateStopsModel>?>(null)
    val updateAddress: StateFlow<Event<UpdateStopsModel>?> = _updateAddress.asStateFlow()

    private val _updateAddressError = MutableStateFlow<Event<String>?>(null)
    val updateAddressError: StateFlow<Event<String>?> = _updateAddressError.asStateFlow()

    /**
     * Set to true when the server reports that the stop limit was exceeded; nothing in this class
     * sets it back to false.
     */
    private val _stopExceeded = MutableStateFlow(false)
    val stopExceeded: StateFlow<Boolean> = _stopExceeded.asStateFlow()


    private val _restrictedZoneError = MutableStateFlow<Event<Unit>?>(null)
    val restrictedZoneError: StateFlow<Event<Unit>?> = _restrictedZoneError.asStateFlow()

    // Change Booking Route Demand Flows
    internal val _changeBookingRouteDemandApprove = MutableStateFlow<Event<StatusModel>?>(null)
    val changeBookingRouteDemandApprove: StateFlow<Event<StatusModel>?> =
        _changeBookingRouteDemandApprove.asStateFlow()

    internal val _changeBookingRouteDemandCancel = MutableStateFlow<Event<StatusModel>?>(null)
    val changeBookingRouteDemandCancel: StateFlow<Event<StatusModel>?> =
        _changeBookingRouteDemandCancel.asStateFlow()

    // Socket Flows
    private val _passengerSocketCompleteFlow =
        MutableStateFlow<Event<GetLastCompletedTripModel>?>(null)
    val passengerSocketCompleteFlow: StateFlow<Event<GetLastCompletedTripModel>?> =
        _passengerSocketCompleteFlow.asStateFlow()

    private val _rebookingCreated = MutableStateFlow<Event<Boolean>?>(null)
    val rebookingCreated: StateFlow<Event<Boolean>?> = _rebookingCreated.asStateFlow()

    // Route Flow
    internal val _getRouteFlow = MutableStateFlow<AddStopRouteModel?>(null)
    val getRouteFlow: StateFlow<AddStopRouteModel?> = _getRouteFlow


    /**
     * A running total that only addSearchCount can raise; it is never reset here.
     */
    var totalSearchCount: Int = 0
        private set

    fun addSearchCount(count: Int) {
        totalSearchCount += count
    }

    var tripId: String? = null
    var isTrip = false
    var isAddingNewAddress: Boolean = false
    var totalPrice: Int? = null
    var currentLoc: LatLng? = null
    /**
     * Counts stops after the first address; see addPlaceholderIfNeeded.
     */
    val maxNumberOfStops: Int
        get() = _passengerConfig.value?.maxNumberOfStops ?: 2
    var type: BusinessType = BusinessType.TAG
    var selectedPosition: Int = -1
    var lastSearchText: String = ""


    /**
     * Builds one placeId|lat|lon segment per address and joins them with semicolons, so the key
     * depends on stop order. Coordinates are formatted to 6 decimals, so positions that differ
     * only beyond that share a key. A missing placeId or location leaves its field empty.
     */
    private fun toRouteCacheKey(addresses: List<MyAddressesModel>): String {
        return addresses.joinToString(";") { address ->
            val placeId = address.placeId.orEmpty()
            val lat = address.location?.latitude?.let { String.format("%.6f", it) }.orEmpty()
            val lon = address.location?.longitude?.let { String.format("%.6f", it) }.orEmpty()
            "$placeId|$lat|$lon"
        }
    }

    /**
     * Serves a cached route when the same stops, in the same order, were fetched before. Every
     * call cancels the previous request.
     */
    internal fun fetchRouteWithCaching(validAddresses: List<MyAddressesModel>) {
        val key = toRouteCacheKey(validAddresses)
        val cached = routeCache.get(key)
        // Cancelling first stops an older request before the cached route is published.
        if (cached != null) {
            currentRouteJob?.cancel()
            _getRouteFlow.value = cached
            return
        }
        currentRouteJob?.cancel()
        // The key is handed to the coroutine along with the addresses and this view model.
        currentRouteJob = viewModelScope.launch {
            FetchRouteWithCachingCoroutine(validAddresses, this@MultiStopVM, key)(this)
        }
    }


    fun initializeAddresses(addresses: List<MyAddressesModel>) {

        // Placeholders are dropped first so positions count real addresses only.
        val realAddresses = addresses.filter { !it.isAddNewStop }
        // Resets selection and numbers addresses from 0. The close icon shows only when more than
        // two real addresses remain. A non-blank creationId is kept, otherwise a fresh UUID is
        // assigned, so every address has an identity before later edits.
        val addressesWithIndex = realAddresses.mapIndexed { index, address ->
            address.copy(
                isSelected = false,
                positionInList = index,
                isCloseIconVisible = realAddresses.size > 2,
                creationId = address.creationId.takeIf { !it.isNullOrBlank() }
                    ?: UUID.randomUUID().toString()
            )
        }
        _addressList.value = addPlaceholderIfNeeded(addressesWithIndex)

    }

    /**
     * Update entire address list.
     * Automatically adds placeholder if needed.
     */
    fun updateAddressList(addresses: List<MyAddressesModel>) {
        // Unlike initializeAddresses, this keeps each address's selection and creationId as given
        // and only renumbers and recomputes close-icon visibility.
        val realAddresses = addresses.filter { !it.isAddNewStop }
        val addressesWithIndex = realAddresses.mapIndexed { index, address ->
            address.copy(
                positionInList = index,
                isCloseIconVisible = realAddresses.size > 2
            )
        }
        _addressList.value = addPlaceholderIfNeeded(addressesWithIndex)

    }

    /**
     * Update single address at specific position (replace operation).
     * A position past the last real address inserts the address at the end instead.
     */
    fun updateAddressAtPosition(
        address: MyAddressesModel,
        position: Int,
    ) {
        val currentList = _addressList.value
        val realAddressesCount = currentList.filter { !it.isAddNewStop }.size


        // Example: with [A, B, placeholder], position 2 equals the real count of 2, so the address
        // is appended as a third real address instead of replacing the placeholder.
        if (position >= realAddressesCount) {
            insertAddressAtPosition(address, realAddressesCount)
            return
        }

        val updatedList = mutableListOf<MyAddressesModel>()
        var currentIndex = 0

        // Walks the list in order and counts only real addresses, so placeholder entries keep
        // their slot and do not shift the target index. A negative position matches nothing, and
        // the list is republished unchanged.
        currentList.forEach { item ->
            if (item.isAddNewStop) {
                updatedList.add(item.copy())
            } else {
                if (currentIndex == position) {

                    // The replaced entry's creationId is carried over, so the slot keeps its
                    // identity while its content changes.
                    updatedList.add(
                        address.copy(
                            isSelected = false,
                            positionInList = position,
                            isCloseIconVisible = realAddressesCount > 2,
                            isAddNewStop = false,
                            creationId = item.creationId
                        )
                    )
                } else {
                    updatedList.add(item.copy())
                }

                currentIndex++
            }
        }

        // No renumbering or placeholder rebuild is needed because the number of real addresses did
        // not change.
        _addressList.value = updatedList
    }

    /**
     * Insert address at specific position (insert operation)
     */
    fun insertAddressAtPosition(
        address: MyAddressesModel,
        position: Int,
    ) {
        // Working on real addresses only lets the placeholder be rebuilt at the new end.
        val currentList = _addressList.value.filter { !it.isAddNewStop }.toMutableList()
        // An inserted address always gets a new creationId and the POINT type, whatever it carried
        // before.
        val addressWithCreationId = address.copy(
            isSelected = false,
            selectAddressType = SelectAddressType.POINT,
            isAddNewStop = false,
            creationId = UUID.randomUUID().toString()
        )
        // Out-of-range positions are clamped: inserting at 5 into two real addresses lands at
        // index 2, and -1 lands at 0.
        currentList.add(position.coerceIn(0, currentList.size), addressWithCreationId)

        // Every address is renumbered because the insert shifts the ones after it.
        val updatedList = currentList.mapIndexed { index, addr ->
            addr.copy(
                positionInList = index,
                isCloseIconVisible = currentList.size > 2
            )
        }

        _addressList.value = addPlaceholderIfNeeded(updatedList)

    }

    /**
     * The first address is not counted as a stop, so the count is size minus one. Example with a
     * limit of 2: three addresses give 2 stops, which is not below the limit, so no placeholder is
     * added. Two addresses give 1 stop and get a placeholder at index 2. An empty list gives -1
     * and still gets a placeholder at index 0.
     */
    private fun addPlaceholderIfNeeded(
        actualAddresses: List<MyAddressesModel>,
    ): List<MyAddressesModel> {
        val actualStopsCount = actualAddresses.size - 1
        return if (actualStopsCount < maxNumberOfStops) {
            val placeholderIndex = actualAddresses.size

            actualAddresses + createAddStopPlaceholder(placeholderIndex)
        } else {

            actualAddresses
        }
    }

    /**
     * Every placeholder shares one fixed creationId, so rebuilt lists keep the same identity for
     * it. It has no location, so the route collector in init filters it out.
     */
    private fun createAddStopPlaceholder(position: Int): MyAddressesModel {

        return MyAddressesModel(
            mainText = "",
            city = "",
            isAddNewStop = true,
            positionInList = position,
            creationId = ADD_STOP_PLACEHOLDER_ID
        )
    }

    /**
     * Sends the event to both Amplitude and Firebase; use the overload below to pick targets.
     */
    fun trackEvent(
        eventKey: EventTypesNew,
        eventProperties: Map<String, Any> = emptyMap(),
    ) {
        trackEventsUseCase(
            listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE),
            eventKey,
            eventProperties
        )
    }

    fun trackEvent(
        eventKey: EventTypesNew,
        targets: List<EventTarget>,
        eventProperties: Map<String, Any> = emptyMap(),
    ) {
        trackEventsUseCase(targets, eventKey, eventProperties)
    }

    fun updateTrip(updateBookingRequest: UpdateTripRequest) {
        // Error text is matched case-insensitively against two server codes in order, so a
        // stop-limit error wins if both appear. Any other error is shown as given, or as the
        // generic localized warning when the message is null. A null success result publishes
        // nothing.
        updateBookingUseCase(updateBookingRequest).collectFlow(
            onError = { t ->
                if (t?.contains("STOP_EXCEEDED_LIMIT", ignoreCase = true) == true) {
                    _stopExceeded.value = true
                } else if (t?.contains("RESTRICTED_DESTINATION_ZONE", ignoreCase = true) == true) {
                    _restrictedZoneError.value = Event(Unit)
                } else {
                    _updateAddressError.value = Event(
                        t ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
                    )
                }
            },
        ) {
            it?.let { _updateAddress.value = Event(it) }
        }


    }

    fun bookingRouteDemandApprove() {
        changeBookingRouteDemandApproveUseCase(Unit).collectBaseFlow {
            _changeBookingRouteDemandApprove.value = Event(it)
        }
    }

    fun bookingRouteDemandCancel() {
        changeBookingRouteDemandCancelUseCase(Unit).collectBaseFlow {
            _changeBookingRouteDemandCancel.value = Event(it)
        }
    }

    fun socketIncoming() {
        // Only completed-trip and rebooking-created messages are forwarded; connection callbacks
        // and other message types are ignored.
        socketIncomingUseCase(
            onConnected = {},
            onDisconnected = {},
            onFailure = {},
            onMessageReceived = {
                when (it) {
                    is Trip.Complete -> _passengerSocketCompleteFlow.value = Event(it.data)
                    is Trip.ReBookingCreated -> _rebookingCreated.value = Event(true)
                    else -> {}
                }
            }
        )
    }

    companion object {
        private const val ADD_STOP_PLACEHOLDER_ID = "add_stop_placeholder_fixed_id"
    }

    override fun onCleared() {
        // The reference is cleared as well, so no finished or cancelled job stays attached after
        // the view model is cleared.
        currentRouteJob?.cancel()
        currentRouteJob = null
        super.onCleared()
    }

    init {
        viewModelScope.launch {
            // Load passenger config
            if (_passengerConfig.value == null) {
                val config = preferencesManager.getPassengerConfig()
                _passengerConfig.value = config
                // The list may have been built with the default limit of 2 before the config
                // arrived, so rebuilding it applies the real limit. Example: three real addresses
                // count 2 stops. That was not below the default of 2, but it is below a loaded
                // limit of 3, so a placeholder now appears.
                val current = _addressList.value
                if (current.isNotEmpty()) {
                    _addressList.value = addPlaceholderIfNeeded(current.filter { !it.isAddNewStop })
                }
            }
        }
        
        viewModelScope.launch {
            // Keeps only addresses with a latitude, so placeholders and unresolved entries are
            // ignored. distinctUntilChanged compares lists by equals, so an edit that leaves this
            // filtered list equal does not re-emit or refetch.
            _addressList
                .map { list ->
                    list.filter { it.location?.latitude != null }
                }
                .distinctUntilChanged()
                .collect { addresses ->
                    _areAllAddressesValid.emit(addresses.size >= 2)
                    // Fewer than two located addresses publish false and request no route.
                    if (addresses.size >= 2) {
                        fetchRouteWithCaching(addresses)
                    }
                }
        }
    }
}
