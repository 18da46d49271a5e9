/*
 * Use case for uploading a driver-licence photo. execute hands the UploadPhotoRequest to the
 * repository's licence upload flow, which sends the request only when collected and emits its
 * single response unchanged.
 */
package com.bridatix.verification.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import com.bridatix.verification.domain.repository.VerificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateLicencePhotoUseCase@Inject constructor(private val repository: VerificationRepository): BaseFlowUseCase<UploadPhotoRequest, UploadPhotoResponse>(){
    override fun execute(params: UploadPhotoRequest): Flow<UploadPhotoResponse> {
        return repository.uploadLicencePhoto(params)
    }
}
