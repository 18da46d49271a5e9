/*
 * Turns the two coupon model types into the shared CouponListItem used by the campaign list,
 * deriving each item's id from whichever identifier is present.
 */
package com.bridatix.menu.campaign.domain.mapper

import com.bridatix.base.basepackage.domain.entitiy.model.CouponModel
import com.bridatix.base.basepackage.domain.entitiy.model.CrmCouponDomainType
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCrmCouponModel
import com.bridatix.menu.campaign.domain.entity.CouponListItem

fun PassengerCrmCouponModel.toCouponListItem(): CouponListItem {
    // Picks the first non-null of voucherId, campaignId, couponCode, falling back to an empty
    // string; e.g. a null voucherId and campaignId "C1" give id "C1".
    val resolvedVoucherId = this.voucherId ?: this.campaignId ?: this.couponCode ?: ""

    return CouponListItem(
        id = resolvedVoucherId,
        code = this.couponCode,
        amount = null,
        voucherId = this.voucherId,
        campaignId = this.campaignId,
        expiresAt = this.endDate,
        isPassenger = true,
        isSelected = this.isSelected,
        canDelete = this.canDelete,
        couponText = this.couponText,
        domainType = CrmCouponDomainType.fromId(this.domainType)
    )
}

fun CouponModel.toCouponListItem(): CouponListItem {
    return CouponListItem(
        id = this.id?.toString() ?: this.code?: "",
        code = this.code,
        amount = this.amount,
        expiresAt = this.expiresAt,
        isPassenger = this.isPassenger,
        isSelected = this.isSelected
    )
}
