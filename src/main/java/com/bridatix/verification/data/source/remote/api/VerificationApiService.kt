/*
 * Retrofit interface for the verification calls. Each method is a suspending POST that sends a
 * request body. Every path starts with "/", so Retrofit resolves it against the base URL's host
 * root and drops any path that the base URL has.
 */
package com.bridatix.verification.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AddDriverLicenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddLicencePhotoResponse
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationApiService {
    @POST("/customer/updateName")
    suspend fun updateUserInfo(@Body request: AddUserInfoRequest): BaseResponse

    /**
     * This upload and uploadDriverLicencePhoto share the same request and response types; only the
     * endpoint path differs.
     */
    @POST("/settings/uploadPhoto")
    suspend fun uploadPhoto(@Body uploadPhotoRequest: UploadPhotoRequest): UploadPhotoResponse

    @POST("/settings/uploadLicencePhoto")
    suspend fun uploadDriverLicencePhoto(@Body uploadPhotoRequest: UploadPhotoRequest): UploadPhotoResponse

    /**
     * Unlike the uploads, this sends AddDriverLicenceRequest and returns AddLicencePhotoResponse.
     */
    @POST("/settings/addLicencePhoto")
    suspend fun addLicencePhoto(@Body request: AddDriverLicenceRequest): AddLicencePhotoResponse
}
