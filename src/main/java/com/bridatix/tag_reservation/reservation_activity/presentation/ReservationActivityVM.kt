/*
 * Exposes a paged reservation history to the UI and forwards analytics events. Each refresh signal
 * makes transformLatest drop the running pager and start a new one, whose items are mapped to
 * ActivityAdapterModel and cached in viewModelScope. A blocker loading flag is raised in init and
 * lowered only by onVehiclesLoaded.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.mapper.toActivityAdapterModel
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationsUseCase
import com.bridatix.tag_reservation.reservation_activity.util.ReservationPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class ReservationActivityVM @Inject constructor(
    private val getReservationsUseCase: GetReservationsUseCase,
    private val trackEventUseCase: TrackEventsUseCase
) : BaseViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    /**
     * replay = 1 keeps the last signal, so tryEmit succeeds without collectors and a later
     * collector still receives it.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    val reservationHistoryFlow: Flow<PagingData<ActivityAdapterModel>>

    init {
        _blockerLoadingState.value = true
        _refreshTrigger.tryEmit(Unit)

        reservationHistoryFlow = _refreshTrigger
            .onStart { emit(Unit) }
            .transformLatest {
                emitAll(
                    Pager(
                        config = PagingConfig(pageSize = 20, prefetchDistance = 5, initialLoadSize = 20),
                        pagingSourceFactory = {
                            ReservationPagingSource(getReservationsUseCase)
                        }
                    )
                        .flow
                        .map { pagingData ->
                            pagingData.map { it.toActivityAdapterModel() }
                        }
                )
            }
            .cachedIn(viewModelScope)
    }

    fun refreshReservationHistory() {
        _refreshTrigger.tryEmit(Unit)
    }

    fun onVehiclesLoaded() {
        _blockerLoadingState.value = false
    }

    /**
     * When no targets are passed, the event goes to all three listed targets.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        trackEventUseCase(
            targets,
            eventName,
            eventProperties
        )
    }
}
