/*
 * Turns a transfer history paging flow into adapter-model paging data by collecting the source
 * through TripHistoryTransferMapCollector.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingData
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripHistoryTransferMapFlow(
    private val source: Flow<PagingData<TransferHistoryModel>>
) : Flow<PagingData<ActivityAdapterModel>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<ActivityAdapterModel>>
    ) {
        // Each collect call subscribes to the source afresh, so every collector gets its own cold
        // stream of mapped snapshots.
        source.collect(TripHistoryTransferMapCollector(collector))
    }
}
