/*
 * Fetches rebooking driver detail by forwarding the request to the repository's
 * getRebookingDriverDetail and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.RebookingDriverDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RebookingDriverDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRebookingDriverDetailUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<RebookingDriverDetailRequest, RebookingDriverDetailResponse?>() {
    /**
     * Nothing is mapped or checked here, and emissions may be null, so collectors must handle a
     * null response.
     */
    override fun execute(params: RebookingDriverDetailRequest): Flow<RebookingDriverDetailResponse?> {
        return repository.getRebookingDriverDetail(params)
    }
}
