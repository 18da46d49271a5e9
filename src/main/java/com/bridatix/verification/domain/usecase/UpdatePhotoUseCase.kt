/*
 * Use case that passes an UploadPhotoRequest to the repository's general photo upload, not the
 * licence one. The returned flow performs the request on collection and emits one
 * UploadPhotoResponse.
 */
package com.bridatix.verification.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import com.bridatix.verification.domain.repository.VerificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdatePhotoUseCase @Inject constructor(private val repository: VerificationRepository) :
    BaseFlowUseCase<UploadPhotoRequest, UploadPhotoResponse>() {
    override fun execute(params: UploadPhotoRequest): Flow<UploadPhotoResponse> {
        return repository.uploadPhoto(params)
    }

}
