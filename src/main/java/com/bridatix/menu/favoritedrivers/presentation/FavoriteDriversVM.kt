/*
 * Builds the paged list of favourite drivers for the selected tab and exposes it as a flow for the
 * UI. The current tab lives in a state flow, and a replaying refresh signal sits under it; two
 * nested flatMapLatest calls turn each tab change or refresh into a new Pager whose source is
 * filtered by domain type and vehicle type. Each review record becomes a FavoriteDriverItem.
 * Separate helpers read the transfer-domain setting and forward analytics events.
 */
package com.bridatix.menu.favoritedrivers.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverItem
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverTab
import com.bridatix.menu.favoritedrivers.util.FavoriteDriversPagingSource
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.review.domain.usecase.GetFavoriteDriversListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class FavoriteDriversVM @Inject constructor(
    private val getFavoriteDriversListUseCase: GetFavoriteDriversListUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG_TAXI_DOMAIN_TYPE = 1
        private const val COURIER_DOMAIN_TYPE = 3
        private const val PAGE_SIZE = 20
    }

    /**
     * Starts on TAG_TAXI, so the first collection loads that tab before the UI picks one.
     */
    private val _selectedTab = MutableStateFlow(FavoriteDriverTab.TAG_TAXI)
    val selectedTab: StateFlow<FavoriteDriverTab> = _selectedTab.asStateFlow()

    /**
     * A replay of one gives the flow a buffer, so tryEmit in refreshCurrentTab is not dropped when
     * no collector is suspended, and later collectors get the last refresh.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * A new tab cancels the inner refresh flow, and a refresh cancels the current Pager, so either
     * one restarts paging from its first page. cachedIn keeps the latest PagingData in
     * viewModelScope, which lets collectors that resubscribe reuse it without a reload.
     */
    val favoriteDriversPagingFlow: Flow<PagingData<FavoriteDriverItem>> =
        _selectedTab.flatMapLatest { tab ->
            _refreshTrigger.onStart { emit(Unit) }.flatMapLatest {
                // Loads pages of 20, with an initial load of 20, and fetches the next page once
                // the list is within 5 items of the loaded end.
                Pager(
                    config = PagingConfig(
                        pageSize = PAGE_SIZE,
                        prefetchDistance = 5,
                        initialLoadSize = PAGE_SIZE,
                    ),
                    pagingSourceFactory = {
                        val domainType = when (tab) {
                            // TAG_TAXI gives domain 1 and excludes the transfer vehicle type.
                            // TRANSFER gives domain 1 and includes only that type. COURIER gives
                            // domain 3 with no vehicle filter.
                            FavoriteDriverTab.TAG_TAXI,
                            FavoriteDriverTab.TRANSFER -> TAG_TAXI_DOMAIN_TYPE
                            FavoriteDriverTab.COURIER -> COURIER_DOMAIN_TYPE
                        }
                        val includeVehicleType = if (tab == FavoriteDriverTab.TRANSFER) TripVehicleTypes.TRANSFER.id else null
                        // Exclude transfer trips from TAG_TAXI tab
                        val excludeVehicleType = if (tab == FavoriteDriverTab.TAG_TAXI) TripVehicleTypes.TRANSFER.id else null
                        FavoriteDriversPagingSource(
                            domainType = domainType,
                            getFavoriteDriversListUseCase = getFavoriteDriversListUseCase,
                            vehicleTypeFilter = includeVehicleType,
                            excludeVehicleType = excludeVehicleType,
                        )
                    },
                ).flow.map { pagingData ->
                    pagingData.map { reviewModel ->
                        FavoriteDriverItem(
                            tripId = reviewModel.tripId,
                            driverName = reviewModel.driverName,
                            driverScore = reviewModel.driverScore,
                            favoritedAt = reviewModel.favoritedAt,
                            vehicleType = reviewModel.vehicleType,
                        )
                    }
                }
            }
        }
            .cachedIn(viewModelScope)

    fun showTransferDomain(): Boolean {
        // Gives false when no passenger config is stored.
        return preferencesManager.getPassengerConfig()?.showTransferDomain ?: false
    }

    fun updateTab(tab: FavoriteDriverTab) {
        // Only a different tab changes the value and starts a new Pager. Tapping the same tab
        // again keeps the loaded pages.
        if (_selectedTab.value != tab) {
            _selectedTab.value = tab
        }
    }

    fun refreshCurrentTab() {
        _refreshTrigger.tryEmit(Unit)
    }

    /**
     * Analytics
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
    ) {
        // Unless the caller passes targets, each event goes to both Amplitude and Firebase.
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
