/*
 * Wraps each passenger-facing call of the injected API service in a cold Flow that emits that
 * call's single result. Nothing is sent until a collector subscribes, and each new collection
 * makes a fresh request. An exception thrown by the service reaches the collector and is not
 * caught here. The repository keeps no state beyond the service, so its methods can be called in
 * any order.
 */
package com.bridatix.login.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.login.data.source.remote.api.PassengerApiService
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.domain.entitiy.response.AgreementsAndCheckResponse
import com.bridatix.login.domain.entitiy.response.CheckDriverAvailableResponse
import com.bridatix.login.domain.entitiy.response.PassengerInfoResponse
import com.bridatix.multistop.domain.AddStopRouteResponse
import com.bridatix.multistop.domain.GetAddressPointRouteRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PassengerRepository @Inject constructor(
    private val passengerApiService: PassengerApiService
) : BaseRepository() {

    fun getPassengerInfo(): Flow<PassengerInfoResponse> = flow {
        emit(passengerApiService.getPassengerInfo())
    }

    fun checkAvailableDrivers(
        req: CheckDriverAvailableRequest
    ): Flow<CheckDriverAvailableResponse> = flow {
        emit(passengerApiService.checkAvailableDrivers(req))
    }

    /**
     * Each collection emits one BaseResponse and sends the request again, so collecting this flow
     * twice signs the agreements twice.
     */
    fun signAgreements(req: AgreementsSignRequest): Flow<BaseResponse> = flow {
        emit(passengerApiService.signAgreements(req))
    }

    fun getAgreementsUrl(): Flow<AgreementsAndCheckResponse> = flow {
        emit(passengerApiService.getAgreementsUrl())
    }

    /**
     * Returns the same response type as getAgreementsUrl but reads it from a separate service
     * call.
     */
    fun checkAgreementsUrl(): Flow<AgreementsAndCheckResponse> = flow {
        emit(passengerApiService.checkAgreementsUrl())
    }

    fun passengerDemand(
        req: LatLonRequest
    ): Flow<BaseResponse> = flow {
        emit(passengerApiService.postPassengerDemand(req))
    }

    fun getAddStopRoute(request: GetAddressPointRouteRequest): Flow<AddStopRouteResponse> = flow {
        emit(passengerApiService.getAddStopRoute(request))
    }

}
