/*
 * Wraps campaign verification as a use case, forwarding the caller's verify request to the
 * passenger campaign repository and returning its response flow unchanged.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.VerifyCampaignRequest
import com.bridatix.base.basepackage.domain.entitiy.response.VerifyCampaignResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class VerifyCampaignUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<VerifyCampaignRequest, VerifyCampaignResponse>() {

    /**
     * The outcome of verification comes entirely from the repository's response, since this method
     * adds no logic of its own.
     */
    override fun execute(params: VerifyCampaignRequest): Flow<VerifyCampaignResponse> =
        passengerCampaignRepository.verifyCampaign(params)

}
