/*
 * Declares the Retrofit endpoints for changing a booking's route. The first call posts the new
 * trip and returns the updated stops. The other two calls send no body and approve or cancel that
 * change, each returning a status model.
 */
package com.bridatix.selectaddress.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateStopsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SelectAddressApiService {
    @POST("booking/changeBookingRouteDemand")
    suspend fun changeBookingRouteDemand(@Body updateBookingRequst: UpdateTripRequest): UpdateStopsResponse

    @POST("/booking/changeBookingRouteDemandApprove")
    suspend fun changeBookingRouteDemandApprove(): StatusModel

    @POST("/booking/changeBookingRouteDemandCancel")
    suspend fun changeBookingRouteDemandCancel(): StatusModel

}
