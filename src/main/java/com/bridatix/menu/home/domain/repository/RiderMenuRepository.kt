/*
 * Exposes three rider menu API calls as cold flows: each service call runs only when the returned
 * flow is collected, runs again on every new collection, and emits one response before completing.
 */
package com.bridatix.menu.home.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetNotificationCountResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetProfileResponse
import com.bridatix.menu.home.data.source.remote.api.RiderMenuApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderMenuRepository @Inject constructor(private val riderMenuApiService: RiderMenuApiService) {

    fun getCustomerDebts(): Flow<GetCustomerDebtsResponse> {
        // An exception thrown by the service call is not caught here, so it reaches whoever
        // collects the flow.
        return flow { emit(riderMenuApiService.getCustomerDebts()) }
    }

    fun getProfile(): Flow<GetProfileResponse> {
        return flow { emit(riderMenuApiService.getUserProfile()) }
    }

    fun getNotificationCount(): Flow<GetNotificationCountResponse> {
        return flow { emit(riderMenuApiService.getNotificationCount()) }
    }

}
