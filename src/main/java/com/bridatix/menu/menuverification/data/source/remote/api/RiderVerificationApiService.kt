/*
 * Declares a POST with no body that suspends until the licence status response is decoded.
 */
package com.bridatix.menu.menuverification.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.response.LicenceStatusResponse
import retrofit2.http.POST

interface RiderVerificationApiService {

    @POST("/settings/getLicenceStatus")
    suspend fun getLicenceVerification(): LicenceStatusResponse
}
