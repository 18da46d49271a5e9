/*
 * Loads active transfers for Paging 3, turning zero-based page keys into skip/take offsets. Each
 * load takes the first value the use case's flow emits and maps its transfers to adapter models.
 * The next key comes from the server's pagination flag. Any exception becomes LoadResult.Error, so
 * the pager can show an error and retry.
 */
package com.bridatix.menu.activities.util

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bridatix.menu.activities.data.dto.GetTransferListRequest
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel
import com.bridatix.menu.activities.domain.usecase.GetTransferListUseCase
import kotlinx.coroutines.flow.firstOrNull

class ActiveTransferPagingSource(
    private val getTransferListUseCase: GetTransferListUseCase,
) : PagingSource<Int, ActivityAdapterModel>() {

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, ActivityAdapterModel> {
        return try {
            // A null key means the first load, page 0. Key 2 with loadSize 20 gives skip 40.
            val pageIndex = params.key ?: 0
            val pageSize = params.loadSize
            val skip = pageIndex * pageSize

            val res = getTransferListUseCase(
                GetTransferListRequest(
                    isActive = true,
                    skip = skip,
                    take = pageSize,
                )
            ).firstOrNull()

            // A null response or missing data gives an empty page rather than an error.
            val items = res?.data?.transfers.orEmpty().map {
                it.toActivityAdapterModel()
            }

            // Falls back to a full page meaning more data when the server gives no pagination flag
            val hasNextPage = res?.data?.pagination?.hasNextPage ?: (items.size >= pageSize)

            LoadResult.Page(
                data = items,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = if (hasNextPage) pageIndex + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh reloads the page nearest the anchor, found as a neighbour's prevKey plus one or
     * nextKey minus one. With no anchor it returns null, so load falls back to page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ActivityAdapterModel>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
}
