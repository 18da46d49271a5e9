/*
 * Retrofit endpoint that fetches the passenger configuration JSON and parses it into a model.
 */
package com.bridatix.domain.api

import com.bridatix.model.passengermodels.PassengerConfigModel
import retrofit2.http.GET

interface AwsApiService {
    @GET("passengerConfig.json")
    suspend fun getConfig(): PassengerConfigModel
}
