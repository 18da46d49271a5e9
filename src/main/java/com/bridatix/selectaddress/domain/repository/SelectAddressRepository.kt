/*
 * Wraps three route-change calls to SelectAddressApiService in cold flows. Each call runs only
 * when a collector collects the flow, and it runs again on every new collection, so the returned
 * Flow can be built early at no cost.
 */
package com.bridatix.selectaddress.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateStopsResponse
import com.bridatix.selectaddress.data.source.remote.api.SelectAddressApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectAddressRepository @Inject constructor(
    private val selectAddressApiService: SelectAddressApiService
) : BaseRepository() {

    /**
     * The request is passed through unchanged, and any exception thrown by the service reaches the
     * collector of this flow.
     */
    fun changeBookingRouteDemand(updateBookingRequest: UpdateTripRequest): Flow<UpdateStopsResponse> = flow {
        emit(selectAddressApiService.changeBookingRouteDemand(updateBookingRequest))
    }


    fun changeBookingRouteDemandApprove(): Flow<StatusModel> = flow {
        emit(selectAddressApiService.changeBookingRouteDemandApprove())
    }


    fun changeBookingRouteDemandCancel(): Flow<StatusModel> = flow {
        emit(selectAddressApiService.changeBookingRouteDemandCancel())
    }
}
