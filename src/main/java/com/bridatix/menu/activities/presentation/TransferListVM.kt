/*
 * Exposes a paged list of active transfers that restarts whenever a refresh is requested, and
 * relays click analytics and a stored preference to the screen. Each emission of a replayed
 * refresh trigger passes through flatMapLatest, which builds a fresh Pager. The result is cached
 * in viewModelScope so that collectors share one stream. The inherited blocker loading flag is set
 * at construction and cleared by onTransfersLoaded.
 */
package com.bridatix.menu.activities.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.usecase.GetTransferListUseCase
import com.bridatix.menu.activities.util.ActiveTransferPagingSource
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TransferListVM @Inject constructor(
    private val getTransferListUseCase: GetTransferListUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _planTransferSkipInfo = MutableSharedFlow<Boolean>()
    val planTransferSkipInfo: SharedFlow<Boolean> = _planTransferSkipInfo.asSharedFlow()

    /**
     * With replay = 1 the latest trigger is kept, so a collector that subscribes after an emission
     * still receives it.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Initial loading state
        _blockerLoadingState.value = true
        _refreshTrigger.tryEmit(Unit)
    }

    val activeTransfersFlow: Flow<PagingData<ActivityAdapterModel>> =
        _refreshTrigger
            .onStart { emit(Unit) } // Ensure flow starts immediately
            .flatMapLatest {
                // Every trigger builds a new Pager around a new ActiveTransferPagingSource, so
                // paging starts over with an initial load of 20 items and fetches the next page
                // when the list comes within 5 items of its end.
                Pager(
                    config = PagingConfig(
                        pageSize = 20,
                        prefetchDistance = 5, // Prefetch when 5 items away from the end
                        initialLoadSize = 20
                    ),
                    pagingSourceFactory = {
                        ActiveTransferPagingSource(getTransferListUseCase)
                    }
                ).flow
            }.cachedIn(viewModelScope)

    /**
     * The flow has no replay or buffer, so the preference value only reaches collectors that are
     * subscribed when it is emitted.
     */
    fun onPlanTransferClicked() {
        trackEvent(eventName = EventTypesNew.MAIN_PAGE_TRANSFER_CLICKED)
        viewModelScope.launch {
            _planTransferSkipInfo.emit(preferencesManager.getTransferInfoDontShowAgain())
        }

    }

    /**
     * When no targets are given, the event goes to all three listed services.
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
        trackEventsUseCase(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    fun refreshActiveTransfers() {
        // flatMapLatest cancels the current Pager flow and starts a new one from the first page.
        _refreshTrigger.tryEmit(Unit)
    }

    fun onTransfersLoaded() {
        // This clears the blocker that init set.
        _blockerLoadingState.value = false
    }
}
