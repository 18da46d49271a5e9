/*
 * Declares the Retrofit endpoints for customer sign-in and for fetching the country list from the
 * server; both are suspend POST calls.
 */
package com.bridatix.login.data.source.remote.api

import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.domain.entitiy.response.CountryCodeResponse
import com.bridatix.login.domain.entitiy.response.LoginResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApiService {
    @POST("/customer/signin")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    @POST("/countries/list")
    suspend fun getCountryList(): CountryCodeResponse
}
