/*
 * Gives the pager a new trip history paging source, reading the use case from the view model each
 * time one is built.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingSource
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.menu.activities.util.TripHistoryPagingSource

internal class TripHistoryCourierSourceFactory(private val vm: ActivityVM) : () -> PagingSource<Int, TripHistoryModel> {
    /**
     * The pager calls this whenever it needs a fresh source, for example after invalidation.
     */
    override fun invoke(): PagingSource<Int, TripHistoryModel> {
        return TripHistoryPagingSource(
            3,
            vm.getTripHistoryUseCase
        )
    }
}
