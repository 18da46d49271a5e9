/*
 * Builds the transfer history paging source from the view model's use case whenever Paging asks
 * for one.
 */
package com.bridatix.menu.activities.presentation

import androidx.paging.PagingSource
import com.bridatix.menu.activities.domain.entity.TransferHistoryModel
import com.bridatix.menu.activities.util.TransferHistoryPagingSource

class TransferHistoryPagingSourceFactory(private val vm: ActivityVM) :
    Function0<PagingSource<Int, TransferHistoryModel>> {
    /**
     * Returns a new instance on every call, since Paging needs a fresh source after each
     * invalidation.
     */
    override fun invoke(): PagingSource<Int, TransferHistoryModel> {
        return TransferHistoryPagingSource(
            vm.getTransferHistoryUseCase
        )
    }
}
