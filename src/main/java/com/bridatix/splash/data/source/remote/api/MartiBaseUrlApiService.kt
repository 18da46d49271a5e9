/*
 * GET of whatever URL the caller passes, read back as a String.
 */
package com.bridatix.splash.data.source.remote.api

import retrofit2.http.GET
import retrofit2.http.Url

interface MartiBaseUrlApiService {
    @GET
    suspend fun getBaseUrl(@Url url: String): String
}
