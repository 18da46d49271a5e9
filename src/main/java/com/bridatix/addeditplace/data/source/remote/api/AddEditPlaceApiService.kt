/*
 * Declares the Retrofit endpoints that add, update and delete a saved address, each posting its
 * request object as the HTTP body.
 */
package com.bridatix.addeditplace.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DeleteSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddAddressResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AddEditPlaceApiService {

    /**
     * Suspending call that returns the body type directly, so a non-2xx reply or a network failure
     * is thrown rather than returned.
     */
    @POST("address/addNewAddress")
    suspend fun addAddress(@Body request: AddAddressRequest): AddAddressResponse

    @POST("address/updateAddress")
    suspend fun updateSavedPlace(@Body request: UpdateSavedPlaceRequest): BaseResponse

    @POST("address/deleteAddress")
    suspend fun deleteSavedPlace(@Body request: DeleteSavedPlaceRequest): BaseResponse

}
