/*
 * Turns three remote calls into single-value cold flows: one service resolves a base URL from the
 * given url, and the other fetches rider configuration and updates the push token. Each call runs
 * only when its flow is collected, once per collection.
 */
package com.bridatix.splash.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RiderConfigResponse
import com.bridatix.splash.data.source.remote.api.MartiBaseUrlApiService
import com.bridatix.splash.data.source.remote.api.SplashRiderApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SplashRepository @Inject constructor(
    private val martiBaseUrlApiService: MartiBaseUrlApiService,
    private val splashRiderApiService: SplashRiderApiService
) :BaseRepository() {
    fun getBaseUrl(url: String): Flow<String> = flow {
        emit(martiBaseUrlApiService.getBaseUrl(url))
    }

    fun getRiderConfig(): Flow<RiderConfigResponse> = flow {
        emit(splashRiderApiService.getRiderConfig())
    }

    /**
     * Unit is emitted only after the update call returns, so the collector gets a value only on
     * success; if the call throws, nothing is emitted.
     */
    fun updateNotificationToken(req: FirebasePushTokenUpdateRequest): Flow<Unit> = flow {
        splashRiderApiService.updateNotificationToken(req)
        emit(Unit)
    }

}
