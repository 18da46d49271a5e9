/*
 * Declares the Retrofit endpoints for communication permissions and app language, all sent as
 * POST. Each one is a suspend function that returns the deserialized response body.
 */
package com.bridatix.menu.settings.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.AppLanguagePreferenceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CommunicationPreferenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetCommunicationPreferenceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetAppLanguagePreferenceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetCommunicationPreferenceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RiderSettingsApiService {

    @POST("codec/iysPermissionUpdate")
    suspend fun setCommunicationPreference(
        @Body communicationPreferenceRequest: CommunicationPreferenceRequest,
    ): SetCommunicationPreferenceResponse

    /**
     * Sends no request body even though the method is POST.
     */
    @POST("codec/getCustomerPermission")
    suspend fun getCommunicationPreference(): GetCommunicationPreferenceResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL.
     */
    @POST("/settings/updateLanguage")
    suspend fun setAppLanguage(
        @Body appLanguagePreferenceRequest: AppLanguagePreferenceRequest,
    ): SetAppLanguagePreferenceResponse
}
