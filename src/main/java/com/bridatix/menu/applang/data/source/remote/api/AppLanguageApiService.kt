/*
 * Declares the Retrofit endpoint that POSTs a language change as the request body and suspends
 * until the parsed response arrives.
 */
package com.bridatix.menu.applang.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.SetLanguageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetLanguageResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AppLanguageApiService {
    @POST("/settings/updateLanguage")
    suspend fun setLanguage(@Body request: SetLanguageRequest): SetLanguageResponse
}
