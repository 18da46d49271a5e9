/*
 * Retrofit call that downloads passengerConfig.json from its client's base URL as a
 * PassengerConfigModel.
 */
package com.bridatix.splash.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel

import retrofit2.http.GET

interface AwsConfigApiService {

    @GET("passengerConfig.json")
    suspend fun getConfig() : PassengerConfigModel

}
