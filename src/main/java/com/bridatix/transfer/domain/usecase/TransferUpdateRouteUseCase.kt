/*
 * Wraps changing a transfer's route as a BaseFlowUseCase whose parameter pairs the transfer id
 * with the new route request.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TransferRouteUpdateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferUpdateRouteUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<Pair<Int, TransferRouteUpdateRequest>, TransferCreateResponse>() {
    /**
     * Emits TransferCreateResponse, the body type creation also returns; first is the id and
     * second is the route request, and both are passed to repository.updateRoute.
     */
    override fun execute(
        params: Pair<Int, TransferRouteUpdateRequest>
    ): Flow<TransferCreateResponse> {
        return repository.updateRoute(params.first, params.second)
    }
}
