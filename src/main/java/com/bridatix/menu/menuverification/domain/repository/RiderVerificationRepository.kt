/*
 * Wraps the single API call for the rider's licence verification status in a Flow that makes the
 * request and emits its one response.
 */
package com.bridatix.menu.menuverification.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.response.LicenceStatusResponse
import com.bridatix.menu.menuverification.data.source.remote.api.RiderVerificationApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderVerificationRepository @Inject constructor(
    private val apiService: RiderVerificationApiService
) {

    /**
     * The flow is cold, so the request runs only when a collector starts, and runs again for each
     * new collector; an exception from the call reaches the collector.
     */
    fun getLicenceVerification(): Flow<LicenceStatusResponse> = flow {
        val response = apiService.getLicenceVerification()
        emit(response)
    }

}
