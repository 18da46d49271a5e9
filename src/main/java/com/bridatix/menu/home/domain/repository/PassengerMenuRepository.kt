/*
 * Wraps the passenger menu API calls in cold flows for use cases to collect.
 */
package com.bridatix.menu.home.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.response.OperatorStatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.menu.home.data.source.remote.api.PassengerMenuApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PassengerMenuRepository @Inject constructor(private val passengerMenuApiService: PassengerMenuApiService) {

    /**
     * Nothing is sent until collection; each collection makes one new request and emits its single
     * response, and any failure of the call is thrown into the collector.
     */
    fun getPassengerDebt(): Flow<PassengerGetDebtsResponse> = flow {
        passengerMenuApiService.getPassengerDebt().apply {
            emit(this)
        }
    }

    fun getOperatorStatus(): Flow<OperatorStatusResponse> = flow {
        passengerMenuApiService.getOperatorStatus().apply {
            emit(this)
        }
    }
}
