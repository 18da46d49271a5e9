package com.bridatix.addresspointpicker.presentation

import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SearchAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.Event
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.selectaddress.domain.usecase.DestinationHistoryUseCase
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.selectaddress.domain.usecase.OriginHistoryUseCase
import com.bridatix.selectaddress.domain.usecase.SearchAddressUseCase
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Picks one address point of a ride (a new stop, or a changed pickup or destination) from the
 * saved places, the origin or destination history, or a search; a place can also be saved from
 * the list. During a trip it listens to the socket for a rebooking or the end of the trip.
 */
@HiltViewModel
class AddressPointPickerVM @Inject constructor(
    private val searchAddressUseCase: SearchAddressUseCase,
    private val destinationHistoryUseCase: DestinationHistoryUseCase,
    private val originHistoryUseCase: OriginHistoryUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
) : BaseViewModel() {

    var type: BusinessType = BusinessType.TAG

    /**
     * Row of the route being picked; 0 is the pickup, so it loads origin history, any other row
     * destination history.
     */
    var pickerPosition: Int = -1

    /** The address already in the picked row, shown in the search field and used on the map. */
    var savedAddress: MyAddressesModel? = null

    var currentLoc: LatLng? = null

    /** Successful searches, reported with the picked address. */
    var searchAddressCount = 0
        private set

    /**
     * No replay: results emitted while nothing collects are dropped, as on the address selection
     * screen.
     */
    internal val _getAddressesState = MutableSharedFlow<List<MyAddressesModel>>()
    val getAddressesState: SharedFlow<List<MyAddressesModel>> = _getAddressesState

    internal val _destinationAddressesState = MutableSharedFlow<List<MyAddressesModel>>()
    val destinationAddressesState: SharedFlow<List<MyAddressesModel>> = _destinationAddressesState

    internal val _searchAddressesState = MutableSharedFlow<List<MyAddressesModel>>()
    val searchAddressesState: SharedFlow<List<MyAddressesModel>> = _searchAddressesState

    private val _savedPlaceError = MutableStateFlow<Event<String>?>(null)
    val savedPlaceError = _savedPlaceError.asStateFlow()

    private val _passengerSocketCompleteFlow = MutableStateFlow<Event<GetLastCompletedTripModel>?>(null)
    val passengerSocketCompleteFlow: StateFlow<Event<GetLastCompletedTripModel>?> =
        _passengerSocketCompleteFlow.asStateFlow()

    private val _rebookingCreated = MutableStateFlow<Event<Boolean>?>(null)
    val rebookingCreated = _rebookingCreated.asStateFlow()

    fun getAddresses() {
        getAddressesUseCase(Unit).collectBaseFlow(
            onSuccess = {
                _getAddressesState.emit(it.data?.result.orEmpty())
            }
        )
    }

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

    fun searchAddress(searchText: String) {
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
                _searchAddressesState.emit(
                    addresses.data?.result.orEmpty().map {
                        it.copy(
                            selectAddressType = if (pickerPosition == 0) SelectAddressType.ORIGIN else SelectAddressType.DESTINATION
                        )
                    }
                )
            }
        )
    }

    /**
     * On success the saved places are reloaded, so the new place arrives through
     * getAddressesState; a refused save (e.g. the place limit) comes back through savedPlaceError.
     */
    fun addAddress(request: AddAddressRequest) {
        addAddressUseCase(request).collectFlow(
            onError = {
                _savedPlaceError.value = Event(it ?: PoKeys.get(PoKeyProperties.genericWarningMessage))
            },
            onSuccess = {
                getAddresses()
            }
        )
    }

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

    fun socketIncoming() {
        socketIncomingUseCase.invoke(
            onConnected = {},
            onFailure = {},
            onMessageReceived = {
                when (it) {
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
}
