/*
 * Pages trip history for the single domain type given to the constructor into Paging 3, using
 * one-based page numbers. Every request asks for 20 items, and a page shorter than 20 ends paging.
 * Exceptions from the use case become LoadResult.Error.
 */
package com.bridatix.menu.activities.util

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetTripHistoryRequest
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase
import kotlinx.coroutines.flow.firstOrNull

class TripHistoryPagingSource (
    private val type: Int,
    private val getTripHistoryUseCase: GetTripHistoryUseCase
) : PagingSource<Int, TripHistoryModel>() {
    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, TripHistoryModel> {
        return try {
            val currentPage = params.key ?: 1
            // The limit stays 20 whatever params.loadSize is. A null response or result gives an
            // empty page, which also ends paging.
            val items =
                getTripHistoryUseCase(
                    GetTripHistoryRequest(
                        page = currentPage,
                        limit = 20,
                        domainTypes = listOf(type)
                    )
                ).firstOrNull()?.data?.result ?: emptyList()
            LoadResult.Page(
                data = items,
                prevKey = if (currentPage != 1) currentPage - 1 else null,
                nextKey = if (items.size < 20) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh always starts again from page 1, whatever the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, TripHistoryModel>): Int? {
        return 1
    }
}
