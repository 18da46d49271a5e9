/*
 * Use case that turns an AddDriverLicenceRequest into the repository's licence-photo flow. execute
 * only builds the flow; the request is sent when a caller collects it, and the repository's result
 * or error passes through unchanged.
 */
package com.bridatix.verification.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.AddDriverLicenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddLicencePhotoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.verification.domain.repository.VerificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AddLicencePhotosUseCase@Inject constructor(private val repository: VerificationRepository): BaseFlowUseCase<AddDriverLicenceRequest, AddLicencePhotoResponse>(){
    override fun execute(params: AddDriverLicenceRequest): Flow<AddLicencePhotoResponse> {
        return repository.addLicencePhotos(params)
    }
}
