/*
 * Turns a request for a route with an added stop into a Flow of route responses. It hands the
 * request straight to the passenger repository's getAddStopRoute, with no mapping or filtering in
 * between.
 */
package com.bridatix.multistop.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.repository.PassengerRepository
import com.bridatix.multistop.domain.AddStopRouteResponse
import com.bridatix.multistop.domain.GetAddressPointRouteRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetAddPointRouteUseCase @Inject constructor(private val repository:PassengerRepository): BaseFlowUseCase<GetAddressPointRouteRequest, AddStopRouteResponse>(){
    override fun execute(params: GetAddressPointRouteRequest): Flow<AddStopRouteResponse> {
        return repository.getAddStopRoute(params)
    }
}
