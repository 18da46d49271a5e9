/*
 * Retrofit endpoints that download two localization files, each parsed into a key-to-text map.
 */
package com.bridatix.domain.api

import retrofit2.http.GET

interface LocalizationApiService {

    @GET("prod-poKeysPassengerAndroid.json")
    suspend fun fetchTrAppStrings(): Map<String, String>

    @GET("prod-poKeysPassengerAndroidEn.json")
    suspend fun fetchEnAppStrings(): Map<String, String>

}
