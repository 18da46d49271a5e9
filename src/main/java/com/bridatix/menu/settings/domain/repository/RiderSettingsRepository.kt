/*
 * Wraps each settings call on RiderSettingsApiService in a cold Flow that emits that call's single
 * response. The use cases return these flows unchanged, so no request goes out until a collector
 * starts collecting.
 */
package com.bridatix.menu.settings.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.AppLanguagePreferenceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CommunicationPreferenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetCommunicationPreferenceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetAppLanguagePreferenceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetCommunicationPreferenceResponse
import com.bridatix.menu.settings.data.source.remote.api.RiderSettingsApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderSettingsRepository @Inject constructor(
    private val riderSettingsApiService: RiderSettingsApiService
): BaseRepository() {
    /**
     * The API call runs inside the flow builder once per collection, so collecting twice sends two
     * requests. Any exception the call throws reaches the collector, not the caller of this
     * method.
     */
    fun getCommunicationPreference(): Flow<GetCommunicationPreferenceResponse> = flow {
        emit(riderSettingsApiService.getCommunicationPreference())
    }

    fun setCommunicationPreference(req: CommunicationPreferenceRequest): Flow<SetCommunicationPreferenceResponse> = flow {
        emit(riderSettingsApiService.setCommunicationPreference(req))
    }

    fun setAppLanguagePreference(req: AppLanguagePreferenceRequest): Flow<SetAppLanguagePreferenceResponse> = flow {
        emit(riderSettingsApiService.setAppLanguage(req))
    }
}
