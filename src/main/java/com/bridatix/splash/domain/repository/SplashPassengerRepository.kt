/*
 * Wraps four address calls of SplashPassengerApiService as cold flows that each emit the one
 * MyAddressesResponse the service returns. No call runs until a flow is collected, and each
 * collection repeats the call. An exception from the service reaches the collector instead of an
 * emit.
 */
package com.bridatix.splash.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.SearchAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import com.bridatix.splash.data.source.remote.api.SplashPassengerApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SplashPassengerRepository @Inject constructor(
    private  val apiService: SplashPassengerApiService
):BaseRepository() {

    fun getAddresses(): Flow<MyAddressesResponse> = flow {
        emit(apiService.getAddresses())
    }

    /**
     * The request is handed to the service unchanged on every collection.
     */
    fun searchAddress(req: SearchAddressRequest): Flow<MyAddressesResponse> = flow {
        emit(apiService.searchAddress(req))
    }

    fun destinationHistory(): Flow<MyAddressesResponse> = flow {
        emit(apiService.destinationHistory())
    }

    fun originHistory(): Flow<MyAddressesResponse> = flow {
        emit(apiService.originHistory())
    }

}
