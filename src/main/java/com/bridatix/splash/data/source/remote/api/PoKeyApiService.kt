/*
 * Retrofit calls that fetch two fixed JSON files, tr and en, each parsed into a flat
 * string-to-string map.
 */
package com.bridatix.splash.data.source.remote.api

import retrofit2.http.GET

interface PoKeyApiService {

    @GET("prod-poKeys-passenger-android-tr-new.json")
    suspend fun fetchTrAppStrings(): Map<String, String>

    @GET("prod-poKeys-passenger-android-en-new.json")
    suspend fun fetchEnAppStrings(): Map<String, String>

}
