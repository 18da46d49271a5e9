/*
 * Forwards a customer-demand request to ReservationRepository.setCustomerDemand and exposes the
 * resulting StatusResponse flow through this use case.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.SetCustomerDemandRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.reservation.ReservationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetCustomerDemandUseCase @Inject constructor(
    private val repository: ReservationRepository
) : BaseFlowUseCase<SetCustomerDemandRequest, StatusResponse>() {

    /**
     * The repository's flow is returned as is, so every emission and error comes straight from it.
     */
    override fun execute(params: SetCustomerDemandRequest): Flow<StatusResponse> {
        return repository.setCustomerDemand(params)
    }
}
