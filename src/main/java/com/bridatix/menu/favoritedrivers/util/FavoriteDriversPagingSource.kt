/*
 * Loads favorite drivers for Paging 3 by fetching twenty items of one domain type per page, then
 * keeping only those that pass the optional vehicle type include and exclude filters. Keys are
 * 1-based page numbers, starting at 1 when absent.
 */
package com.bridatix.menu.favoritedrivers.util

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bridatix.base.basepackage.domain.entitiy.request.FavoriteDriversListRequest
import com.bridatix.base.basepackage.domain.entitiy.response.FavoriteDriverListItemModel
import com.bridatix.review.domain.usecase.GetFavoriteDriversListUseCase
import kotlinx.coroutines.flow.firstOrNull

class FavoriteDriversPagingSource(
    private val domainType : Int,
    private val getFavoriteDriversListUseCase: GetFavoriteDriversListUseCase,
    private val vehicleTypeFilter: Int? = null,
    private val excludeVehicleType: Int? = null
) : PagingSource<Int, FavoriteDriverListItemModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FavoriteDriverListItemModel> {
        return try {
            val page = params.key ?: 1
            val pageSize = 20

            val request = FavoriteDriversListRequest(
                page = page,
                limit = pageSize,
                domainTypes = listOf(domainType)
            )

            // Only the first emission counts; an empty flow or null data yields an empty page.
            val response = getFavoriteDriversListUseCase(request).firstOrNull()
            val rawData = response?.data ?: emptyList()

            // A null filter passes every item. Filtering after the fetch can shrink a page, even
            // to nothing: 20 fetched with 3 kept still gives next key page + 1.
            val filteredData = rawData.filter { item ->
                (vehicleTypeFilter == null || item.vehicleType == vehicleTypeFilter) &&
                (excludeVehicleType == null || item.vehicleType != excludeVehicleType)
            }

            // Paging continues based on the unfiltered page size
            val nextKey = if (rawData.size < pageSize) null else page + 1
            val prevKey = if (page == 1) null else page - 1

            LoadResult.Page(
                data = filteredData,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any failure in the request becomes an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FavoriteDriverListItemModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: an anchor page with prevKey 2 gives key 3; on page 1 prevKey is null, so
            // nextKey 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
