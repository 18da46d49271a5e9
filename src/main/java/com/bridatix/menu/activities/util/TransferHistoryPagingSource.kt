/*
 * Pages transfer history from a one-based page/limit request into Paging 3. Each load takes the
 * first emission of the use case's flow. Paging stops on a short page, or once the estimated
 * number of loaded items reaches the server's totalCount. Refresh always restarts from page 1.
 */
package com.bridatix.menu.activities.util

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bridatix.menu.activities.data.dto.GetTransferHistoryRequest
import com.bridatix.menu.activities.domain.entity.TransferHistoryModel
import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase
import kotlinx.coroutines.flow.firstOrNull

class TransferHistoryPagingSource (
    private val getTransferHistoryUseCase: GetTransferHistoryUseCase
) : PagingSource<Int, TransferHistoryModel>() {

    companion object {
        private const val FIRST_PAGE = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransferHistoryModel> {
        return try {
            val currentPage = params.key ?: FIRST_PAGE

            val transfers = getTransferHistoryUseCase(
                GetTransferHistoryRequest(
                    page = currentPage,
                    limit = params.loadSize
                )
            ).firstOrNull()?.data

            val items = transfers?.transfers ?: emptyList()
            val totalCount = transfers?.totalCount
            // The estimate assumes every earlier page was full. Page 3 with loadSize 20 and 15
            // items gives 2*20+15 = 55, so a totalCount of 55 ends paging.
            val totalCountLoaded = (currentPage - 1).coerceAtLeast(0) * params.loadSize + items.size
            val isEndReached =
                items.size < params.loadSize || (totalCount != null && totalCountLoaded >= totalCount)

            LoadResult.Page(
                data = items,
                prevKey = if (currentPage == FIRST_PAGE) null else currentPage - 1,
                nextKey = if (isEndReached) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The anchor is ignored, so every refresh reloads from the top.
     */
    override fun getRefreshKey(state: PagingState<Int, TransferHistoryModel>): Int? {
        return FIRST_PAGE
    }
}
