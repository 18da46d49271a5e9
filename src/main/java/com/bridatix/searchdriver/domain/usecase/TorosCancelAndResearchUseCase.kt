/*
 * Runs the Toros cancel-and-research call through the repository as a flow; unlike
 * CancelAndResearchUseCase it takes no cancel request, so execute receives Unit.
 */
package com.bridatix.searchdriver.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CancelAndResearchResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TorosCancelAndResearchUseCase @Inject constructor(
    private val repository: SearchDriverRepository
) : BaseFlowUseCase<Unit, CancelAndResearchResponse>() {

    override fun execute(params: Unit): Flow<CancelAndResearchResponse> {
        return repository.torosCancelAndResearch()
    }

}
