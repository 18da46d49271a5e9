/*
 * Declares the Retrofit calls behind the ride-start flow: starting a ride, submitting the start
 * checklist, uploading a photo and generating a rental agreement. Each is a suspend POST whose
 * body is serialized by the configured converter.
 */
package com.bridatix.rider_checklist.start.api

import com.bridatix.base.basepackage.domain.entitiy.request.RentalAgreementGenerateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStartCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StartRideRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GenerateRentalAgreementResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StartRideCheckListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StartRideResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UploadPhotoRideEndResponse
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface RiderChecklistApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the base URL's host root and drops
     * any path segment the base URL carries.
     */
    @POST("/ride/start")
    suspend fun sendStartRideRequest(@Body request: StartRideRequest): StartRideResponse

    @POST("/ride/rideStartChecklist")
    suspend fun sendRideStartCheckListRequest(@Body request: RideStartCheckListRequest): StartRideCheckListResponse

    @POST("/ride/uploadPhoto")
    suspend fun uploadPhoto(@Body uploadPhotoRequest: UploadPhotoRequest): UploadPhotoRideEndResponse

    /**
     * As a suspend function, a non-2xx reply throws HttpException instead of returning a response
     * object.
     */
    @POST("/ride/rentalAgreementGenerator")
    suspend fun generateRentalAgreement(@Body request: RentalAgreementGenerateRequest): GenerateRentalAgreementResponse
}
