/*
 * Wraps the vehicle status API call in a cold flow that emits the server's reply once.
 */
package com.bridatix.rider_qr_code.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleStatusResponse
import com.bridatix.rider_qr_code.data.source.remote.api.RiderQRCodeApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderQRCodeRepository @Inject constructor(private val riderQRCodeApiService: RiderQRCodeApiService): BaseRepository(){
    fun getVehicleStatus(request:VehicleStatusRequest):Flow<VehicleStatusResponse> {
        return flow {
            // The network call runs again on each collection, inside the collector's coroutine,
            // and a thrown error ends the flow at the collector.
            emit(riderQRCodeApiService.getVehicleStatus(request))
        }
    }
}
