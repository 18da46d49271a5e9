/*
 * Exposes the trusted-contacts remote operations (list, create, update, delete, share a trip) as
 * Flows. Each method builds a cold flow whose block calls the matching TrustedContactsApiService
 * method and emits its one result. Nothing is sent until the flow is collected, and each new
 * collection repeats the request.
 */
package com.bridatix.menu.trustedcontacts.domain.repository

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.CreateTrustedContactRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ShareTripWithContactsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTrustedContactRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CreateTrustedContactResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetTrustedContactsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ShareTripWithContactsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateTrustedContactResponse
import com.bridatix.menu.trustedcontacts.data.source.remote.api.TrustedContactsApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected as one shared instance that keeps no state besides the service reference.
 */
@Singleton
class TrustedContactsRepository @Inject constructor(
    private val apiService: TrustedContactsApiService
) {
    /**
     * An exception thrown by the service call is not caught here, so it reaches whoever collects
     * the flow.
     */
    fun getContacts(): Flow<GetTrustedContactsResponse> = flow {
        emit(apiService.getTrustedContacts())
    }

    fun createContact(req: CreateTrustedContactRequest): Flow<CreateTrustedContactResponse> = flow {
        emit(apiService.createTrustedContact(req))
    }

    /**
     * The id and req are passed to the service unchanged.
     */
    fun updateContact(id: Int, req: UpdateTrustedContactRequest): Flow<UpdateTrustedContactResponse> = flow {
        emit(apiService.updateTrustedContact(id, req))
    }

    /**
     * Emits the general BaseResponse type rather than a delete-specific response.
     */
    fun deleteContact(id: Int): Flow<BaseResponse> = flow {
        emit(apiService.deleteTrustedContact(id))
    }

    fun shareTripWithContacts(req: ShareTripWithContactsRequest): Flow<ShareTripWithContactsResponse> = flow {
        emit(apiService.shareTripWithContacts(req))
    }
}
