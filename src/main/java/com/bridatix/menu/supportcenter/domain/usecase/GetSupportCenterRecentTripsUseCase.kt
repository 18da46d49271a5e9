/*
 * Builds one list of the most recent activity by loading trip, ride and transfer history at the
 * same time, merging them and emitting the result once. Each source runs in its own async child
 * inside a supervisorScope. A source that fails contributes an empty list, both inside its fetch
 * and at await.
 */
package com.bridatix.menu.supportcenter.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetTripHistoryRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.data.dto.GetTransferHistoryRequest
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel
import com.bridatix.menu.activities.domain.usecase.GetRideHistoryUseCase
import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.supervisorScope

@Singleton
class GetSupportCenterRecentTripsUseCase @Inject constructor(
    private val getTripHistoryUseCase: GetTripHistoryUseCase,
    private val getRideHistoryUseCase: GetRideHistoryUseCase,
    private val getTransferHistoryUseCase: GetTransferHistoryUseCase,
) : BaseFlowUseCase<Int, List<ActivityAdapterModel>>() {

    companion object {
        /**
         * Both domain values are sent together as the domainTypes filter of the trip request.
         */
        private const val DOMAIN_TAG = 1
        private const val DOMAIN_COURIER = 3
        const val RECENT_LIMIT = 10
    }

    /**
     * params is both the page limit for trips and transfers and the final cap. With params = 10,
     * at most 10 trips, 10 transfers and every ride are merged, and only the newest 10 are
     * emitted.
     */
    override fun execute(params: Int): Flow<List<ActivityAdapterModel>> = flow {
        // With supervisorScope, a failing child does not cancel its sibling fetches.
        supervisorScope {
            val tripDeferred = async { fetchTripHistory(params) }
            val rideDeferred = async { fetchRideHistory() }
            val transferDeferred = async { fetchTransferHistory(params) }

            // The awaits run one after another, but all three requests are already running.
            val tripList = tripDeferred.awaitOrEmpty()
            val rideList = rideDeferred.awaitOrEmpty()
            val transferList = transferDeferred.awaitOrEmpty()

            // startDate is compared as a string, so the order is lexicographic. A null date
            // becomes "" and sorts last.
            val mergedList = (tripList + rideList + transferList)
                .sortedByDescending { it.startDate ?: "" }
                .take(params)

            emit(mergedList)
        }
    }

    private suspend fun fetchTripHistory(limit: Int): List<ActivityAdapterModel> {
        val request = GetTripHistoryRequest(
            page = 1,
            limit = limit,
            domainTypes = listOf(DOMAIN_TAG, DOMAIN_COURIER)
        )
        // catch { } turns an error into an empty flow. firstOrNull then returns null and the
        // result becomes an empty list. Only the first emission is read.
        return getTripHistoryUseCase(request)
            .catch { }
            .firstOrNull()
            ?.data
            ?.result
            .orEmpty()
            .map { it.toActivityAdapterModel() }
    }

    private suspend fun fetchRideHistory(): List<ActivityAdapterModel> {
        // This request has no limit, so every returned ride enters the merge before the final cut.
        return getRideHistoryUseCase(Unit)
            .catch { }
            .firstOrNull()
            ?.data
            .orEmpty()
            .map { it.toActivityAdapterModel() }
    }

    private suspend fun fetchTransferHistory(limit: Int): List<ActivityAdapterModel> {
        val request = GetTransferHistoryRequest(
            page = 1,
            limit = limit
        )
        return getTransferHistoryUseCase(request)
            .catch { }
            .firstOrNull()
            ?.data
            ?.transfers
            .orEmpty()
            .map { it.toActivityAdapterModel() }
    }

    // Cancellation is propagated; any other failure yields an empty list.
    private suspend fun <T> Deferred<List<T>>.awaitOrEmpty(): List<T> = try {
        await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }
}
