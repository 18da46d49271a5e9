/*
 * Exposes adding a passenger CRM coupon as a flow-based use case. The injected passenger campaign
 * repository does the work, and execute hands back its Flow unchanged.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.AddPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddPassengerCrmCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddPassengerCrmCouponUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<AddPassengerCrmCouponRequest, AddPassengerCrmCouponResponse>() {

    /**
     * Nothing here maps, catches or dispatches. Any error or threading behaviour comes from the
     * repository's Flow itself.
     */
    override fun execute(params: AddPassengerCrmCouponRequest): Flow<AddPassengerCrmCouponResponse> {
        return passengerCampaignRepository.addPassengerCrmCoupon(params)
    }
}
