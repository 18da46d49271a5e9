package com.bridatix.menu.activities.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.GetTripHistoryRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetTripHistoryResponse
import com.bridatix.menu.activities.data.source.remote.api.PassengerActivityApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The passenger side of the activity history: the car trips of the user.
 */
class PassengerActivityRepository @Inject constructor(
    private val passengerActivityApiService: PassengerActivityApiService,
) : BaseRepository() {

    /**
     * Cold flow: each collection sends the request again; errors reach the collector.
     */
    fun getTripHistory(req: GetTripHistoryRequest): Flow<GetTripHistoryResponse> = flow {
        emit(passengerActivityApiService.getTripHistory(req))
    }
}
