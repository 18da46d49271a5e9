/*
 * Exposes the campaign list as a BaseFlowUseCase that takes no input: execute ignores its Unit
 * parameter and returns the repository's cold Flow unchanged.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainRiderRepository
import javax.inject.Inject

class CampaignUseCase @Inject constructor(
    private val repository: MainRiderRepository,
) : BaseFlowUseCase<Unit, CampaignListResponse>() {
    override fun execute(params: Unit) = repository.campaignList()
}
