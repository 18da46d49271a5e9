/*
 * Declares the Retrofit endpoints used around phone verification: validating the phone, marking
 * the KVKK text as read, checking whether the customer has a ride, and confirming explicit consent
 * and commercial permissions. Each method is a suspend POST, and Retrofit deserializes its
 * response into the declared type.
 */
package com.bridatix.login.data.source.remote.api

import com.bridatix.login.domain.entitiy.request.CommercialAgreementRequest
import com.bridatix.login.domain.entitiy.request.ExplicitConsentTextConfirmRequest
import com.bridatix.login.domain.entitiy.request.VerifyUserRequest
import com.bridatix.login.domain.entitiy.response.CommercialAgreementConfirmResponse
import com.bridatix.login.domain.entitiy.response.CustomerHasRideResponse
import com.bridatix.login.domain.entitiy.response.ExplicitConsentTextConfirmResponse
import com.bridatix.login.domain.entitiy.response.KvkkReadResponse
import com.bridatix.login.domain.entitiy.response.VerifyUserResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface OtpApiService {
    @POST("/customer/validatePhone")
    suspend fun verifyUser(@Body request: VerifyUserRequest): VerifyUserResponse

    /**
     * No request body is sent, so the server has to identify the customer from the request itself,
     * such as its headers.
     */
    @POST("/customer/readKvkk")
    suspend fun setKvkkRead(): KvkkReadResponse

    @POST("/ride/customerHasRide")
    suspend fun checkCustomerHasRide(): CustomerHasRideResponse

    @POST("/ride/confirmExplicitConsentText")
    suspend fun setExplicitConsentTextConfirm(@Body explicitConsentTextConfirmRequest: ExplicitConsentTextConfirmRequest): ExplicitConsentTextConfirmResponse

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it relative to the
     * base URL's path rather than from the host root.
     */
    @POST("codec/iysPermissionUpdate")
    suspend fun setCommercialAgreementConfirm(@Body commercialAgreementRequest: CommercialAgreementRequest): CommercialAgreementConfirmResponse
}
