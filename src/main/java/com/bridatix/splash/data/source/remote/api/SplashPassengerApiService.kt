/*
 * POST calls for address data: one search with a request body and three body-less lists, all
 * parsed into MyAddressesResponse.
 */
package com.bridatix.splash.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.SearchAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SplashPassengerApiService{

    /**
     * A leading slash resolves each path from the host root, dropping any path segment in the base
     * URL.
     */
    @POST("/address/search")
    suspend fun searchAddress(@Body request: SearchAddressRequest) : MyAddressesResponse

    @POST("/address/getAddresses")
    suspend fun getAddresses () : MyAddressesResponse

    @POST("/address/destinationHistory")
    suspend fun destinationHistory () : MyAddressesResponse

    @POST("/address/originHistory")
    suspend fun originHistory () : MyAddressesResponse

}
