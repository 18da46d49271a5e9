/*
 * Wraps the landing info and driver marker route calls of the landing API as cold flows, each
 * emitting a single response, so callers collect results instead of calling the service directly.
 */
package com.bridatix.login.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.model.request.passengerrequest.MainMapRequest
import com.bridatix.base.basepackage.domain.entitiy.response.LandingResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MainMapResponse
import com.bridatix.login.data.source.remote.api.LandingApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LandingRepository @Inject constructor(
    private val landingApiService: LandingApiService,
) : BaseRepository() {
    /**
     * Nothing is requested until the flow is collected; each new collection calls the service
     * again, and any exception it throws reaches the collector.
     */
    fun getLandingInfo(): Flow<LandingResponse> = flow{
        emit(landingApiService.getLandingInfo())
    }

    fun getDriverMarkerRoutes(
        mainMapRequest: MainMapRequest
    ): Flow<MainMapResponse> = flow {
        emit(landingApiService.getDriverMarkerRoutes(mainMapRequest))
    }
}
