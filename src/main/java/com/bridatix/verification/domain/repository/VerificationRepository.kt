/*
 * Wraps verification API calls in cold Flows for the use cases to consume. Each method returns a
 * flow that makes one service call only once it is collected, then emits that single result;
 * collecting it again repeats the request. No state is kept between calls, and any exception from
 * the service surfaces in the collector.
 */
package com.bridatix.verification.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AddDriverLicenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddLicencePhotoResponse
import com.bridatix.verification.data.source.remote.api.VerificationApiService
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerificationRepository @Inject constructor(private val verificationApiService: VerificationApiService) :
    BaseRepository() {

    fun updateUserInfo(req: AddUserInfoRequest): Flow<BaseResponse> = flow {
        emit(verificationApiService.updateUserInfo(req))
    }

    fun uploadPhoto(req: UploadPhotoRequest): Flow<UploadPhotoResponse> = flow {
        emit(verificationApiService.uploadPhoto(req))
    }
    /**
     * Takes the same request type as uploadPhoto, but sends it to the driver-licence upload call
     * instead.
     */
    fun uploadLicencePhoto(req: UploadPhotoRequest): Flow<UploadPhotoResponse> = flow {
        emit(verificationApiService.uploadDriverLicencePhoto(req))
    }
    fun addLicencePhotos(req: AddDriverLicenceRequest): Flow<AddLicencePhotoResponse> = flow {
        emit(verificationApiService.addLicencePhoto(req))
    }
}
