/*
 * Wraps each rider-checklist network call in a cold Flow, so the request runs only when a caller
 * collects it. Each method passes its request to one RiderChecklistApiService method and emits the
 * single result. The calls share no state and can run in any order. Nothing is cached, so
 * collecting the same flow twice sends the request twice.
 */
package com.bridatix.rider_checklist.start.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.RentalAgreementGenerateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStartCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StartRideRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GenerateRentalAgreementResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StartRideCheckListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StartRideResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UploadPhotoRideEndResponse
import com.bridatix.rider_checklist.start.api.RiderChecklistApiService
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderChecklistRepository @Inject constructor(
    private val riderChecklistApiService: RiderChecklistApiService
) : BaseRepository() {

    fun sendRideStartCheckListRequest(request: RideStartCheckListRequest): Flow<StartRideCheckListResponse> {
        // The call is deferred until collection, and an exception it throws reaches the collector,
        // not this method's caller.
        return flow {
            emit(riderChecklistApiService.sendRideStartCheckListRequest(request))
        }
    }

    /**
     * Emits once and then completes.
     */
    fun generateRentalAgreement(request: RentalAgreementGenerateRequest): Flow<GenerateRentalAgreementResponse> {
        return flow {
            emit(riderChecklistApiService.generateRentalAgreement(request))
        }
    }

    /**
     * Delegates to the service's sendStartRideRequest, despite the different name here.
     */
    fun startRideRequest(request: StartRideRequest): Flow<StartRideResponse> {
        return flow {
            emit(riderChecklistApiService.sendStartRideRequest(request))
        }
    }

    /**
     * Calls the service's uploadPhoto and types the result as UploadPhotoRideEndResponse.
     */
    fun uploadRideEndPhoto(request: UploadPhotoRequest): Flow<UploadPhotoRideEndResponse> {
        return flow {
            emit(riderChecklistApiService.uploadPhoto(request))
        }
    }
}
