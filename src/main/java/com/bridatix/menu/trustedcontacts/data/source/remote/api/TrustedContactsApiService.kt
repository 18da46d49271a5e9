/*
 * Declares the Retrofit endpoints for listing, creating, updating and deleting a passenger's
 * trusted contacts, and for sharing a trip with chosen contacts. Each method is a suspend
 * function. Retrofit runs the request inside the caller's coroutine and returns the parsed body.
 * It throws instead of returning on a non-success HTTP status or a network failure, so callers
 * must catch those errors.
 */
package com.bridatix.menu.trustedcontacts.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.CreateTrustedContactRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ShareTripWithContactsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTrustedContactRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CreateTrustedContactResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetTrustedContactsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ShareTripWithContactsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateTrustedContactResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TrustedContactsApiService {

    @GET("passengers/trusted-contacts")
    suspend fun getTrustedContacts(): GetTrustedContactsResponse

    @POST("passengers/trusted-contacts")
    suspend fun createTrustedContact(
        @Body request: CreateTrustedContactRequest,
    ): CreateTrustedContactResponse

    /**
     * The id fills the {id} path segment, so updating contact 7 sends PUT to
     * passengers/trusted-contacts/7.
     */
    @PUT("passengers/trusted-contacts/{id}")
    suspend fun updateTrustedContact(
        @Path("id") id: Int,
        @Body request: UpdateTrustedContactRequest,
    ): UpdateTrustedContactResponse

    /**
     * Returns only the shared BaseResponse type rather than a contact-specific response.
     */
    @DELETE("passengers/trusted-contacts/{id}")
    suspend fun deleteTrustedContact(@Path("id") id: Int): BaseResponse

    @POST("passengers/trusted-contacts/share-trip")
    suspend fun shareTripWithContacts(
        @Body request: ShareTripWithContactsRequest,
    ): ShareTripWithContactsResponse
}
