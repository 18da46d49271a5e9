/*
 * Declares one Retrofit POST that sends a vehicle status request as its body.
 */
package com.bridatix.rider_qr_code.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.VehicleStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleStatusResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RiderQRCodeApiService {
    @POST("/ride/checkAvailableForRide")
    suspend fun getVehicleStatus(@Body request: VehicleStatusRequest): VehicleStatusResponse
}
