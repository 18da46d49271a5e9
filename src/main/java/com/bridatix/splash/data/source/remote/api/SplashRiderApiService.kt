/*
 * POST calls on the unqualified client: one fetches the rider config, and the other sends a push
 * token and discards the response body.
 */
package com.bridatix.splash.data.source.remote.api

import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RiderConfigResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SplashRiderApiService {

    @POST("/app/getConfig")
    suspend fun getRiderConfig(): RiderConfigResponse

    @POST("/settings/updateOneSignalId")
    suspend fun updateNotificationToken(@Body req: FirebasePushTokenUpdateRequest)

}
