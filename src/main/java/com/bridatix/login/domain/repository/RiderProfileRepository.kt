/*
 * Exposes the rider profile update as a cold Flow: the request reaches the injected service only
 * when the flow is collected, and its one response is emitted.
 */
package com.bridatix.login.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.login.data.source.remote.api.RiderProfileApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderProfileRepository @Inject constructor(
    private val apiService: RiderProfileApiService
) : BaseRepository() {

    /**
     * Every collection resends the update, and a failure from the service propagates to the
     * collector.
     */
    fun updateMyProfile(request: UpdateProfileInfoRequest): Flow<UpdateProfileInfoResponse> =
        flow {
            emit(apiService.updateMyProfile(request))
        }
}
