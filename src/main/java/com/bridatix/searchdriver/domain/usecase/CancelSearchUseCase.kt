/*
 * Exposes search cancellation as a flow use case: execute hands the nullable cancel request to the
 * repository and returns its flow of cancel-search responses, with no mapping or filtering of its
 * own.
 */
package com.bridatix.searchdriver.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelSearchResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CancelSearchUseCase @Inject constructor(
    private val searchDriverRepository: SearchDriverRepository,
) : BaseFlowUseCase<CancelBookingRequest?, CancelSearchResponse>() {
    override fun execute(params: CancelBookingRequest?): Flow<CancelSearchResponse> = searchDriverRepository.cancelSearch(params)
}
