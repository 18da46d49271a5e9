/*
 * Exposes a trip history paging flow as adapter-model paging data by collecting the source through
 * TripHistoryMapCollector.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingData
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripHistoryMapFlow(
    private val source: Flow<PagingData<TripHistoryModel>>
) : Flow<PagingData<ActivityAdapterModel>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<ActivityAdapterModel>>
    ) {
        // Every collect starts its own collection of the source, which keeps the flow cold and
        // gives each collector separate mapped snapshots.
        source.collect(TripHistoryMapCollector(collector))
    }
}
