/*
 * Wraps the language API call in a cold Flow: nothing is sent until a collector starts, each
 * collection issues a fresh POST and emits its single response, and exceptions from the call
 * propagate to the collector.
 */
package com.bridatix.menu.applang.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.request.SetLanguageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetLanguageResponse
import com.bridatix.menu.applang.data.source.remote.api.AppLanguageApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppLanguageRepository @Inject constructor(
    private val appLanguageApiService: AppLanguageApiService,
) {

    fun setLanguage(req: SetLanguageRequest): Flow<SetLanguageResponse> = flow {
        emit(appLanguageApiService.setLanguage(req))
    }
}
