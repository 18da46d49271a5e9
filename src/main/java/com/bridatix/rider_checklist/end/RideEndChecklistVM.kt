/*
 * Asks the backend whether a ride may end at a given position and turns the answer into UI state.
 * rideEndCheckList runs the use case flow and raises the inherited loading state while it runs. A
 * successful status goes out on rideEndCheckListStateFlow. A thrown error or a failed status goes
 * through handleRideError, which hands the shared error flow and the four ride-error Event flows
 * to RideErrorHandler. A success with no data sets the error state directly. The two checkbox
 * flows are paired for the screen, and getFineAmount reads from the stored rider config.
 */
package com.bridatix.rider_checklist.end

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.CheckRideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.datastore.util.getFineAmount
import com.bridatix.reservation.RideErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class RideEndChecklistVM @Inject constructor(
    private val checkRideEndUseCase: CheckRideEndUseCase,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    var defaultPaymentDetail: CardListModel? = null
    var currentLoc = LatLng(0.0, 0.0)
    val currentLocation = MutableSharedFlow<LatLng>()
    var cbPark = MutableStateFlow<Boolean>(false)
    var cbPunishment = MutableStateFlow<Boolean>(false)
    /**
     * Both sources are StateFlows starting at false, so the first pair is (false, false). The pair
     * holds punishment first and park second, and a new pair comes each time either box changes.
     */
    var cbCombinedStates: Flow<Pair<Boolean, Boolean>> =
        combine(cbPunishment, cbPark) { a, b -> a to b }

    /// RIDE END ERROR ////
    private val _notInFenceStateFlow = MutableStateFlow<Event<Boolean>?>(null)
    /**
     * Starts at null, so the screen has nothing to show until RideErrorHandler sets an Event.
     */
    val notInFenceStateFlow: StateFlow<Event<Boolean>?> = _notInFenceStateFlow.asStateFlow()

    private val _topCaseNotLockedStateFlow = MutableStateFlow<Event<Boolean>?>(null)
    val topCaseNotLockedStateFlow: StateFlow<Event<Boolean>?> = _topCaseNotLockedStateFlow.asStateFlow()

    private val _invalidRideStateFlow = MutableStateFlow<Event<Boolean>?>(null)
    val invalidRideStateFlow: StateFlow<Event<Boolean>?> = _invalidRideStateFlow.asStateFlow()

    private val _helmetNotLocked = MutableStateFlow<Event<Boolean>?>(null)
    val helmetNotLocked: StateFlow<Event<Boolean>?> = _helmetNotLocked.asStateFlow()

    //// RIDE END ////
    private val _rideEndCheckListStateFlow = MutableSharedFlow<StatusModel>()

    /**
     * This has no replay or buffer, so a status emitted while nothing collects is dropped.
     */
    val rideEndCheckListStateFlow: SharedFlow<StatusModel> = _rideEndCheckListStateFlow


    fun getFineAmount(vehicleType: MartiVehicleTypes?): Int? {
        return preferencesManager.getRiderConfig().getFineAmount(vehicleType)
    }

    fun rideEndCheckList(
        lat: Double,
        lon: Double,
        rideId: Int
    ) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            checkRideEndUseCase(CheckRideEndRequest(lat, lon, rideId))
                .onStart { _loadingState.value = true }
                .catch {
                    _loadingState.value = false
                    // An Exception goes to mapToErrorConstantOrNull first. If that gives null, an
                    // HttpException becomes "UNKNOWN_ERROR" and anything else falls back to its
                    // message, which may be null.
                    val errorMessage = (it as? Exception)?.let { e -> mapToErrorConstantOrNull(e) } ?: if (it is HttpException) {
                        "UNKNOWN_ERROR"
                    } else it.message
                    handleRideError(errorMessage, "checkRideEnd")
                }
                .onCompletion { _loadingState.value = false }
                .collect {
                    try {
                        if (it.isSuccess == true) {
                            // When data is null, return@collect skips the emit for this item and
                            // only the fixed error message is set.
                            _rideEndCheckListStateFlow.emit(it.data ?: run {
                                _errorState.value = "Bir hata oluştu"
                                return@collect
                            })
                        } else {
                            handleRideError(it.message, "checkRideEnd")
                            // The error is handled first, then logged with the message and
                            // endpoint the backend returned.
                            logBackendError(it.message, it.ep)
                        }
                    } catch (e: Exception) {
                        // Anything thrown while emitting or handling an item is caught here and
                        // sent to the same ride error handling, so it does not escape collect.
                        handleRideError(e.message, "checkRideEnd")
                    }
                }
        }
    }

    /**
     * The endpoint name passed here is forwarded together with the message, and RideErrorHandler
     * decides which of the flows to set.
     */
    private fun handleRideError(errorMessage: String?, endpoint: String) {
        RideErrorHandler.handleError(
            errorMessage = errorMessage,
            endpoint = endpoint,
            baseErrorStateFlow = _errorState,
            notInFence = _notInFenceStateFlow,
            topCaseNotLocked = _topCaseNotLockedStateFlow,
            invalidRide = _invalidRideStateFlow,
            helmetNotLocket = _helmetNotLocked
        )
    }
}
