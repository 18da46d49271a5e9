/*
 * Produces the coupon list as a flow: passenger CRM coupons for params.domainType always, plus
 * rider coupons from RiderCampaignRepository unless the caller comes from trip confirmation. Both
 * sources pass through toCouponListItem.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCrmCouponsRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import com.bridatix.menu.campaign.domain.mapper.toCouponListItem
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetCouponListUseCase @Inject constructor(
    private val riderCampaignRepository : RiderCampaignRepository,
    private val getPassengerCrmCouponsUseCase: GetPassengerCrmCouponsUseCase
): BaseFlowUseCase<GetCouponListParams,List<CouponListItem>>() {
    override fun execute(params: GetCouponListParams): Flow<List<CouponListItem>> {
        val passengerCoupons = getPassengerCrmCouponsUseCase.invoke(
            GetPassengerCrmCouponsRequest(domainType = params.domainType)
        ).map {
        // A null data payload becomes an empty list, so collectors receive [] instead of having to
        // handle null.
        it.data.orEmpty().map { coupon -> coupon.toCouponListItem() }
        }
        if( params.isComeFromTripConfirm){
            // Rider coupons are never requested on this path, and only passenger items flagged
            // isPassenger remain: four coupons with one flagged yield one item.
            return passengerCoupons.map { list -> list.filter { it.isPassenger } }
        }else{
            // combine emits only after both flows have emitted at least once, then re-emits the
            // concatenation whenever either side emits again.
            val getRiderCoupons = riderCampaignRepository.getRiderCoupons().map { coupon ->coupon.data.orEmpty().map { it.toCouponListItem() }  }
            // Rider coupons first, followed by passenger coupons, in a single list
            return combine(getRiderCoupons , passengerCoupons){promoList, couponList->
                promoList + couponList
            }
        }
    }
}
