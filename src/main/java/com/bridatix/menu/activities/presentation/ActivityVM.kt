/*
 * Backs the activities screen by exposing the ride list, the eco summary, three paged trip
 * histories and several visibility flags as StateFlows for the UI to observe. All three paged
 * histories hang off one replaying refresh trigger, so a single refreshTripHistory call restarts
 * trip, courier and transfer paging together. At creation the init block raises the blocking
 * loader, primes the trigger and starts the eco summary request. The loader stays up until
 * onVehiclesLoaded is called. Ride history loads only on demand through getRideHistory, which
 * toggles isLoading around its request.
 */
package com.bridatix.menu.activities.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetEcoSummaryResponse
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel
import com.bridatix.menu.activities.domain.usecase.GetEcoSummaryUseCase
import com.bridatix.menu.activities.domain.usecase.GetRideHistoryUseCase
import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityVM @Inject constructor(
    private val getRideHistoryUseCase: GetRideHistoryUseCase,
    val getTripHistoryUseCase: GetTripHistoryUseCase,
    val getTransferHistoryUseCase: GetTransferHistoryUseCase,
    private val getEcoSummaryUseCase: GetEcoSummaryUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    /**
     * Falls back to false when no passenger config is stored or its flag is null.
     */
    fun showTransferDomain(): Boolean = preferencesManager.getPassengerConfig()?.showTransferDomain ?: false

    val _activityList = MutableStateFlow<List<ActivityAdapterModel>>(emptyList())
    val activityList: StateFlow<List<ActivityAdapterModel>> = _activityList

    private val _isShowMartiVehicles = MutableStateFlow(false)
    val isShowMartiVehicles: StateFlow<Boolean> = _isShowMartiVehicles

    private val _isShowCourierVehicles = MutableStateFlow(false)
    val isShowCourierVehicles: StateFlow<Boolean> = _isShowCourierVehicles

    private val _isShowTransferVehicles = MutableStateFlow(false)
    val isShowTransferVehicles: StateFlow<Boolean> = _isShowTransferVehicles

    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * A replay of one keeps the latest trigger, so a paged flow collected after an emission still
     * starts a load. The init block emits before the paged flows below are even initialised, and
     * this buffer is what lets that order work.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Blocks the screen from creation, and in this class only onVehiclesLoaded lowers it
        // again.
        _blockerLoadingState.value = true
        _refreshTrigger.tryEmit(Unit)
        getEcoSummaryInfo()
    }

    /**
     * Each trigger emission makes flatMapLatest cancel the previous inner paging flow and start a
     * new one. cachedIn then shares the latest PagingData across collectors for as long as
     * viewModelScope lives, so a re-collecting screen gets the cached pages instead of a new load.
     */
    val tripHistoryFlow: Flow<PagingData<ActivityAdapterModel>> = _refreshTrigger
        .onStart { emitTripHistory() }
        .flatMapLatest { flow { emitTripHistoryFlow(it, this@ActivityVM) } }
        .cachedIn(viewModelScope)

    val tripHistoryCourierFlow: Flow<PagingData<ActivityAdapterModel>> = _refreshTrigger
        .onStart { emitTripHistoryCourierUnit() }
        .flatMapLatest { flow { emitTripHistoryCourierFlow(it, this@ActivityVM) } }
        .cachedIn(viewModelScope)

    // Transfers use their own use case and mapper, but share the trigger and caching.
    val tripHistoryTransferFlow: Flow<PagingData<ActivityAdapterModel>> = _refreshTrigger
        .onStart { emitTripHistoryTransfer() }
        .flatMapLatest { flow { emitTripHistoryTransferFlow(it, this@ActivityVM) } }
        .cachedIn(viewModelScope)

    /**
     * Stays null until the first successful eco summary response arrives.
     */
    val _ecoSummaryInfo = MutableStateFlow<GetEcoSummaryResponse?>(null)
    val ecoSummaryInfo: StateFlow<GetEcoSummaryResponse?> = _ecoSummaryInfo

    fun getRideHistory() {
        viewModelScope.launch {
            _isLoading.value = true
            // mapNotNull drops a response with null data, so the list keeps its previous value.
            try {
                // Each emitted response is mapped to adapter models and sorted with
                // ActivityStartDateDescendingComparator before it replaces the whole list.
                getRideHistoryUseCase.invoke(Unit)
                    .mapNotNull { rideHistory ->
                        rideHistory.data?.map { it.toActivityAdapterModel() }
                            ?.sortedWith(ActivityStartDateDescendingComparator<ActivityAdapterModel>())
                    }
                    .collectBaseFlow(
                        onSuccess = { activities ->
                            _activityList.value = activities
                            _isLoading.value = false
                        }
                    )
            } finally {
                // Resets loading even when collection throws or the coroutine is cancelled. The
                // reset inside onSuccess only clears it sooner.
                _isLoading.value = false
            }
        }
    }

    fun getEcoSummaryInfo() {
        // Runs once from init and again whenever called. Each success overwrites the previous
        // summary.
        viewModelScope.launch {
            getEcoSummaryUseCase.invoke(Unit)
                .collectBaseFlow(
                    onSuccess = { response ->
                        _ecoSummaryInfo.value = response
                    }
                )
        }
    }

    fun updateIsShowMartiVehicles(isShow: Boolean) {
        // StateFlow ignores a value equal to the current one, so repeated calls with the same flag
        // cause no new emission.
        _isShowMartiVehicles.update { isShow }
    }

    fun updateIsShowCourierVehicles(isShow: Boolean) {
        _isShowCourierVehicles.update { isShow }
    }

    fun updateIsShowTransferVehicles(isShow: Boolean) {
        _isShowTransferVehicles.update { isShow }
    }

    fun refreshTripHistory() {
        // Reaches all three paged flows at once because they share this trigger.
        _refreshTrigger.tryEmit(Unit)
    }

    fun onVehiclesLoaded() {
        _blockerLoadingState.value = false
    }

    fun trackRepeatJourneyClicked(businessType: BusinessType) {
        // A single call reports the same event to both targets, tagged with the business type's
        // label under the domain property.
        trackEventsUseCase(
            targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE),
            event = EventTypesNew.REPEAT_JOURNEY_BUTTON_CLICKED,
            params = mapOf(
                PropertyName.DOMAIN.toString() to businessType.label
            )
        )
    }
}
