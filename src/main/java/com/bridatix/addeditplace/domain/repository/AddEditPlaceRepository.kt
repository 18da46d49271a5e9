/*
 * Wraps each address API call in a cold Flow that emits the single server response. Nothing is
 * sent until a collector starts, and each new collection repeats the request.
 */
package com.bridatix.addeditplace.domain.repository

import com.bridatix.addeditplace.data.source.remote.api.AddEditPlaceApiService
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DeleteSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddAddressResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddEditPlaceRepository @Inject constructor(
    private val apiService: AddEditPlaceApiService
) {
    /**
     * Exceptions thrown by the API call are raised inside the flow at collection time, so they
     * must be handled downstream, for example with catch.
     */
    fun addAddress(req: AddAddressRequest): Flow<AddAddressResponse> =
        flow { emit(apiService.addAddress(req)) }

    fun updateAddress(req: UpdateSavedPlaceRequest): Flow<BaseResponse> =
        flow { emit(apiService.updateSavedPlace(req)) }

    fun deleteAddress(req: DeleteSavedPlaceRequest): Flow<BaseResponse> =
        flow { emit(apiService.deleteSavedPlace(req)) }

}
