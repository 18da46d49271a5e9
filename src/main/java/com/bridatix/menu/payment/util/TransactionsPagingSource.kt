/*
 * Pages the transaction list using txId values as cursors. The first load sends Int.MAX_VALUE.
 * Each following load sends the last item's txId from the previous page. Paging stops when a page
 * comes back empty or its last txId equals the cursor that was sent. Only forward paging exists,
 * because prevKey is always null.
 */
package com.bridatix.menu.payment.util

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bridatix.base.basepackage.domain.entitiy.model.TransactionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransactionsRequest
import com.bridatix.menu.payment.domain.usecase.PostTransactionsUseCase

import kotlinx.coroutines.flow.first

class TransactionsPagingSource(private val postTransactionsUseCase: PostTransactionsUseCase) :
    PagingSource<Int, TransactionsModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionsModel> {
        return try {
            // A null key means an initial load, so the largest Int is used as the cursor.
            val token = params.key ?: Int.MAX_VALUE
            val response =
                    postTransactionsUseCase(TransactionsRequest(token))
                        .first()

            // A response with no data is treated as an empty page rather than an error.
            val models=response.data?.response ?: emptyList()

            // For example, sending token 500 and getting a last txId of 480 gives nextKey 480. A
            // last txId of 500, a null txId or an empty page gives nextKey null, which ends
            // paging.
            LoadResult.Page(
                data = models,
                prevKey = null,
                nextKey =models.lastOrNull()?.txId.takeIf { it != token && it != null })
        } catch (e: Exception) {
            // Any failure, including one from the use case's flow, becomes an error result that
            // Paging reports instead of crashing.
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh restarts from the txId of the item nearest the anchor, and it returns null when
     * there is no anchor or no nearby item.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionsModel>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.txId
        }
    }
}
