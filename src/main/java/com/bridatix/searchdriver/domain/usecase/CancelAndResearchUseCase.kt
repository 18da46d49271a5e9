/*
 * Exposes the repository's cancel-and-research call as a flow use case, passing the nullable
 * cancel request through unchanged and returning the repository's flow of responses as it is.
 */
package com.bridatix.searchdriver.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelAndResearchResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import javax.inject.Inject

class CancelAndResearchUseCase @Inject constructor(
    private val searchDriverRepository: SearchDriverRepository,
) : BaseFlowUseCase<CancelBookingRequest?, CancelAndResearchResponse>() {
    override fun execute(params: CancelBookingRequest?) = searchDriverRepository.cancelAndResearch(params)
}
