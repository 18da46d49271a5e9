/*
 * Holds the state for a place-search screen: a replayed list of past destinations, a list of
 * search results and the user's current coordinates. getAddressDestination and searchAddress each
 * collect a use-case flow on the main thread. While collecting, they toggle the inherited loading
 * state, write failures to the inherited error state and publish the resulting list. searchAddress
 * reads currentLocation when it is called, so setCurrentLocation must run first for the request to
 * carry coordinates.
 */
package com.bridatix.searchplace.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchAddressRequest
import com.bridatix.selectaddress.domain.usecase.DestinationHistoryUseCase
import com.bridatix.selectaddress.domain.usecase.SearchAddressUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import retrofit2.HttpException

class SearchPlaceVM @Inject constructor(
    private val getDestinationHistoryUseCase: DestinationHistoryUseCase,
    private val searchAddressUseCase: SearchAddressUseCase,
) : BaseViewModel() {
    /**
     * Replay of one lets a collector that subscribes after the history has loaded still receive
     * the latest list; before the first emit there is no value at all, unlike the search list.
     */
    private val _destinationAddresses = MutableSharedFlow<List<MyAddressesModel>>(replay = 1)
    val destinationAddresses = _destinationAddresses.asSharedFlow()

    /**
     * Starts as an empty list; being a StateFlow, it ignores an assignment equal to the current
     * list, so a repeated identical result does not reach collectors again.
     */
    private val _searchAddressesList = MutableStateFlow<List<MyAddressesModel>>(listOf())
    val searchAddressesList: StateFlow<List<MyAddressesModel>> get() = _searchAddressesList

    /**
     * Public and mutable, so callers may also write it directly; null means no known position.
     */
    val currentLocation: MutableStateFlow<LatLng?> =
        MutableStateFlow(null)

    fun setCurrentLocation(location: LatLng) {
        viewModelScope.launch() {
            currentLocation.emit(location)
        }
    }

    fun clearCurrentLocation() {
        viewModelScope.launch {
            currentLocation.emit(null)
        }
    }

    fun getAddressDestination() {
        // Every call starts a new collection in viewModelScope on Dispatchers.Main.immediate, so
        // state writes happen on the main thread and the collection is cancelled when the view
        // model is cleared.
        getDestinationHistoryUseCase.invoke(Unit)
            .onStart { _loadingState.value = true }
            .catch {
                // This catch sees only failures from the use-case flow upstream of it; exceptions
                // thrown inside onEach below are handled by that block's own try.
                _loadingState.value = false
                // When the mapper returns null, an HTTP error falls back to a fixed constant and
                // anything else to its raw message, which may itself be null.
                val errorMessage = when (it) {
                    is Exception -> mapToErrorConstantOrNull(it) ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
                    else -> it.message
                }
                _errorState.value = errorMessage
            }
            .onCompletion { _loadingState.value = false }
            .onEach {
                try {
                    // A failed response is only logged, and its data, if any, is still published
                    // below; with isSuccess false and a null message, the log receives
                    // UNKNOWN_ERROR.
                    if (it is BaseResponse && it.isSuccess == false) {
                        val errorMessage = it.message ?: "UNKNOWN_ERROR"
                        logBackendError(errorMessage, it.ep)
                    }
                    // orEmpty turns a missing data or result into an empty list, so collectors
                    // always get a list.
                    _destinationAddresses.emit(it.data?.result.orEmpty())
                } catch (e: Exception) {
                    when (e) {
                        is TimeoutException -> _errorState.value = "TIME_OUT"
                        is ProtocolException -> _errorState.value = "TRY_AGAIN"
                        is EOFException -> _errorState.value = "ERROR_EOFE"
                        is HttpException -> {
                            // 502 is tested before the 500..599 range, so it never reaches that
                            // branch; a 404 lands in 400..499, and every branch stores
                            // UNKNOWN_ERROR.
                            when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> {
                                    _errorState.value = "UNKNOWN_ERROR"
                                }

                                in 400..499 -> {
                                    _errorState.value = "UNKNOWN_ERROR"
                                }

                                else -> {
                                    _errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                        }

                        else -> {
                            _errorState.value = e.message
                        }
                    }
                }
            }
            .launchIn(viewModelScope + Dispatchers.Main.immediate)
    }

    fun searchAddress(searchText: String) {
        // Coordinates are taken from currentLocation at this moment; when it is null, both
        // latitude and longitude are sent as null.
        searchAddressUseCase.invoke(
            SearchAddressRequest(
                searchText, MyLocation(
                    currentLocation.value?.latitude, currentLocation.value?.longitude
                )
            )
        ).onStart { _loadingState.value = true }.catch {
            _loadingState.value = false
            val errorMessage = when (it) {
                is Exception -> mapToErrorConstantOrNull(it) ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
                else -> it.message
            }
            _errorState.value = errorMessage
        }.onCompletion { _loadingState.value = false }.onEach {
            try {
                if (it is BaseResponse && it.isSuccess == false) {
                    val errorMessage = it.message ?: "UNKNOWN_ERROR"
                    logBackendError(errorMessage, it.ep)
                }
                // Each response replaces the whole result list rather than adding to it.
                _searchAddressesList.value = it.data?.result.orEmpty()
            } catch (e: Exception) {
                when (e) {
                    is TimeoutException -> _errorState.value = "TIME_OUT"
                    is ProtocolException -> _errorState.value = "TRY_AGAIN"
                    is EOFException -> _errorState.value = "ERROR_EOFE"
                    is HttpException -> {
                        when (e.code()) {
                            502 -> _errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> {
                                _errorState.value = "UNKNOWN_ERROR"
                            }

                            in 400..499 -> {
                                _errorState.value = "UNKNOWN_ERROR"
                            }

                            else -> {
                                _errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                    }

                    else -> {
                        _errorState.value = e.message
                    }
                }
            }
        }.launchIn(viewModelScope + Dispatchers.Main.immediate)
    }
}
