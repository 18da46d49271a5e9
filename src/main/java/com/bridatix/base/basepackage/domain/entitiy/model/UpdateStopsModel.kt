/*
 * Carries a price, an oil price and a depreciation price as nullable integers, with optional
 * campaign details nested inside. Every field defaults to null, so any value that is never set
 * stays null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class UpdateStopsModel(
    val price: Int? = null,
    val oilPrice: Int? = null,
    val depreciationPrice: Int? = null,
    val campaignInfo: CampaignInfo? = null
){
    /**
     * Unlike the outer class, these fields are mutable vars, and each one names its JSON key
     * explicitly.
     */
    data class CampaignInfo(
        @SerializedName("isNew")
        var isNew: Boolean? = null,
        @SerializedName("campaign")
        var campaign: Campaign? = null
    ) {
        /**
         * The discount, the pre-campaign price and the price are each stored as given; none is
         * computed from the others.
         */
        data class Campaign(
            @SerializedName("campaignId")
            var campaignId: String? = null,
            @SerializedName("campaignName")
            var campaignName: String? = null,
            @SerializedName("discountAmount")
            var discountAmount: Int? = null,
            @SerializedName("priceBeforeCampaign")
            var priceBeforeCampaign: Int? = null,
            @SerializedName("rewardType")
            var rewardType: Int? = null,
            @SerializedName("price")
            var price: Int? = null
        )
    }
}
