/*
 * Wraps a downstream collector so each emitted trip history paging snapshot is forwarded after
 * conversion to adapter models, once per upstream emission.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingData
import androidx.paging.map
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted page to adapter models before passing it on.
class TripHistoryMapCollector<T>(
    private val collector: FlowCollector<PagingData<ActivityAdapterModel>>
) : FlowCollector<T> {
    /**
     * Works only when upstream emits PagingData of TripHistoryModel, as the cast assumes. The item
     * conversion runs lazily as pages load.
     */
    override suspend fun emit(value: T) {
        (value as PagingData<TripHistoryModel>)
            .map { item -> item.toActivityAdapterModel() }
            .let { collector.emit(it) }
    }
}
