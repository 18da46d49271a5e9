/*
 * Wraps each remote driver-search call in a cold Flow, so the request is sent only when a
 * collector starts and is sent again on every new collection. Each flow emits at most one response
 * and then completes. A null reply completes it without emitting, and errors from the service
 * reach the collector.
 */
package com.bridatix.searchdriver.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TorosSearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelAndResearchResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelSearchResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SearchDriverResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import com.bridatix.searchdriver.data.source.remote.api.SearchDriverApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Besides what BaseRepository provides, the only field here is the injected service, and each
 * method delegates straight to it.
 */
class SearchDriverRepository @Inject constructor(
    private val searchDriverApiService: SearchDriverApiService,
) : BaseRepository() {
    fun getSearchDriver(req: SearchDriverRequest): Flow<SearchDriverResponse> = flow{
        searchDriverApiService.searchDriver(req)?.let { emit(it) }
    }

    fun getSecondaryVehicleList(): Flow<SecondaryVehicleResponse> = flow{
        searchDriverApiService.getSecondaryVehicleList()?.let { emit(it) }
    }

    /**
     * The request may be null and is passed to the service unchanged, with no check made here.
     */
    fun cancelSearch(req: CancelBookingRequest?): Flow<CancelSearchResponse> = flow{
        searchDriverApiService.cancelSearch(req)?.let { emit(it) }
    }

    fun cancelAndResearch(req: CancelBookingRequest?): Flow<CancelAndResearchResponse> = flow{
        searchDriverApiService.cancelAndResearch(req)?.let { emit(it) }
    }

    fun torosSearchDriver(req: TorosSearchDriverRequest): Flow<SearchDriverResponse> = flow{
        searchDriverApiService.torosSearchDriver(req)?.let { emit(it) }
    }

    /**
     * Takes no argument, so every collection sends the same call.
     */
    fun torosCancelAndResearch(): Flow<CancelAndResearchResponse> = flow{
        searchDriverApiService.torosCancelAndResearch()?.let { emit(it) }
    }
}
