/*
 * Commits a purchase as a flow use case by handing the request, unchanged, to the trip passenger
 * repository.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CommitPurchaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CommitPurchaseUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<CommitPurchaseRequest, CommitPurchaseResponse>() {
    /**
     * Returns the repository's flow directly, so its emissions and errors all come from that flow
     * with no mapping here.
     */
    override fun execute(params: CommitPurchaseRequest): Flow<CommitPurchaseResponse> {
        return tripPassengerRepository.commitPurchase(params)
    }
}
