/*
 * Adapts the repository to the shared flow use-case base: a route request goes in as params, and
 * execute returns the repository's response flow unchanged.
 */
package com.bridatix.publictransport.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.PublicTransportRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransportRouteResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.publictransport.domain.repository.PublicTransportRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPublicTransportRoutesUseCase @Inject constructor(
    private val repository: PublicTransportRepository
) : BaseFlowUseCase<PublicTransportRequest, TransportRouteResponse>(){
    /**
     * No mapping, filtering or dispatcher switch is applied at this layer.
     */
    override fun execute(params: PublicTransportRequest): Flow<TransportRouteResponse> =
        repository.getTransport(params)
}
