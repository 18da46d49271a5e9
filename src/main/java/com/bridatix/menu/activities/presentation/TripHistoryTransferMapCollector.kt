/*
 * Wraps a downstream collector so each emitted transfer history paging snapshot is passed on after
 * conversion to adapter models.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingData
import androidx.paging.map
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferHistoryModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted page to adapter models before passing it on.
class TripHistoryTransferMapCollector<T>(
    private val collector: FlowCollector<PagingData<ActivityAdapterModel>>
) : FlowCollector<T> {
    /**
     * The cast expects PagingData of TransferHistoryModel, so upstream must emit only that. Each
     * item is mapped lazily as its page loads.
     */
    override suspend fun emit(value: T) {
        (value as PagingData<TransferHistoryModel>)
            .map { item -> item.toActivityAdapterModel() }
            .let { collector.emit(it) }
    }
}
