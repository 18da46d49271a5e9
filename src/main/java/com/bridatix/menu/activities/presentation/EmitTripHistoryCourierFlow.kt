/*
 * Turns the incoming Unit into a paged stream of courier trip history. A Pager loads pages of 20
 * items and prefetches when five items from the end; CourierTripHistoryMapFlow wraps the output.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import kotlinx.coroutines.flow.emitAll

internal suspend fun kotlinx.coroutines.flow.FlowCollector<PagingData<ActivityAdapterModel>>.emitTripHistoryCourierFlow(
    value: Unit,
    vm: ActivityVM
) {
    // The pager calls the source factory again whenever it needs a fresh source, such as after
    // invalidation.
    emitAll(
        CourierTripHistoryMapFlow(
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = TripHistoryCourierSourceFactory(vm)
            ).flow
        )
    )
}
