/*
 * Wraps the campaign detail lookup from AwsCampaignRepository as a use case keyed by a plain
 * string, returning that repository's flow of detail-model lists unchanged.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.RiderCampaignDetailModel
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.AwsCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetRiderCampaignDetailUseCase @Inject constructor(
    private val awsCampaignRepository: AwsCampaignRepository
)  : BaseFlowUseCase<String, List<RiderCampaignDetailModel>>() {

    /**
     * The string is forwarded as is, and an empty value is not checked here.
     */
    override fun execute(params: String): Flow<List<RiderCampaignDetailModel>> =
        awsCampaignRepository.getCampaignDetail(params)

}
