/*
 * Loads reservations page by page for the Paging library. Each page index becomes an offset of
 * index times load size. The use case's flow is read once for its first value, and the resulting
 * list becomes a page with neighbouring keys. On refresh, getRefreshKey picks the page closest to
 * the last viewed position.
 */
package com.bridatix.tag_reservation.reservation_activity.util

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bridatix.base.basepackage.domain.entitiy.model.ReservationModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetReservationsRequest
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationsUseCase

import java.util.Calendar

import kotlinx.coroutines.flow.firstOrNull

class ReservationPagingSource (
    private val getReservationsUseCase: GetReservationsUseCase
) : PagingSource<Int, ReservationModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReservationModel> {
        return try {
            // A null key means the first load, so paging starts at page 0.
            val position = params.key ?: 0
            val pageSize = params.loadSize
            val startDatCal = Calendar.getInstance()
            val startDate = startDatCal.apply { add(Calendar.MONTH, -1) }.time
            // The offset is the page index times the load size, so page 3 with a load size of 20
            // requests from item 60; firstOrNull keeps only the flow's first emission.
            val response = getReservationsUseCase.invoke(
                GetReservationsRequest(
                    listOf(1, 2),
                    position * pageSize,
                    pageSize
                )
            ).firstOrNull()
            // A null response or a missing list gives an empty page, and that empty page also ends
            // paging below.
            val data = response?.data?.reservations ?: emptyList()

            // A short page means there is no more data, so 7 items for a load size of 20 gives a
            // null nextKey.
            val nextKey = if (data.size < pageSize) null else position + 1
            val prevKey = if (position == 0) null else position - 1
            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Any exception, including one from the use case, is returned as an error result
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ReservationModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own index from a neighbour key: a prevKey of 2 gives 3,
            // or failing that a nextKey of 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
