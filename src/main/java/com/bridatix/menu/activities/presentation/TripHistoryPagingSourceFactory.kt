/*
 * Supplies Paging with trip history sources built from the view model's use case.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingSource
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.menu.activities.util.TripHistoryPagingSource

class TripHistoryPagingSourceFactory(private val vm: ActivityVM) :
    Function0<PagingSource<Int, TripHistoryModel>> {
    override fun invoke(): PagingSource<Int, TripHistoryModel> {
        // A new source on each invoke lets Paging replace an invalidated one. The use case is read
        // from vm at that moment.
        return TripHistoryPagingSource(
            1, vm.getTripHistoryUseCase
        )
    }

}
