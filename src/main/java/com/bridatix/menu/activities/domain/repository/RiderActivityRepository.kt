package com.bridatix.menu.activities.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.GetRideDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetEcoSummaryResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideHistoryResponse
import com.bridatix.menu.activities.data.source.remote.api.RiderActivityApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The rider side of the activity history: past rides, their detail and the eco summary.
 */
class RiderActivityRepository @Inject constructor(
    private val riderActivityApiService: RiderActivityApiService,
) : BaseRepository() {

    /**
     * Cold flow: each collection sends the request again; errors reach the collector.
     */
    fun getRideHistory(): Flow<GetRideHistoryResponse> = flow {
        emit(riderActivityApiService.getRideHistory())
    }

    fun getEcoSummary(): Flow<GetEcoSummaryResponse> = flow {
        emit(riderActivityApiService.getEcoSummary())
    }

    fun getRideDetail(req: GetRideDetailRequest): Flow<GetRideDetailResponse> = flow {
        emit(riderActivityApiService.getRideDetail(req))
    }
}
