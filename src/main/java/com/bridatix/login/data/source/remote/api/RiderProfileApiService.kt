/*
 * Declares a single Retrofit endpoint that posts an UpdateProfileInfoRequest to update the profile
 * and returns UpdateProfileInfoResponse.
 */
package com.bridatix.login.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RiderProfileApiService {
    @POST("/settings/updateMyProfile")
    suspend fun updateMyProfile(@Body request: UpdateProfileInfoRequest): UpdateProfileInfoResponse
}
