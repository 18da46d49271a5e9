package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import kotlinx.parcelize.Parcelize

/**
 * The campaign a vehicle option's price carries for one payment type (see [CampaignsModel]): the
 * discounted price, the price before it, the discount, and for taxis the discounted offer range.
 */
@Parcelize
data class CampaignDetailModel(
    val campaignId: String? = null,
    val couponCode: String? = null,
    val refId: Int? = null,
    val type: PromoCodeCampaignType? = null,
    val price: Double? = null,
    val priceBeforeCampaign: Int? = null,
    val discountAmount: Int? = null,
    val campaignName: String? = null,
    val minOfferPrice: Double? = null,
    val maxOfferPrice: Int? = null,
) : Parcelable
