/*
 * Turns an UploadPhotoRequest into a Flow of UploadPhotoRideEndResponse by passing it to
 * uploadRideEndPhoto on RiderChecklistRepository, which comes from the checklist start package.
 * That repository decides what the flow emits and how failures appear.
 */
package com.bridatix.rider_checklist.end

import com.bridatix.base.basepackage.domain.entitiy.response.UploadPhotoRideEndResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UploadRideEndPhotoUseCase @Inject constructor(private val repository: RiderChecklistRepository) :
    BaseFlowUseCase<UploadPhotoRequest, UploadPhotoRideEndResponse>() {
    override fun execute(params: UploadPhotoRequest): Flow<UploadPhotoRideEndResponse> {
        return repository.uploadRideEndPhoto(params)
    }
}
