/*
 * Bundles a campaign id and promo code with a coordinate; all three are required.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class VerifyCampaignRequest(
    val campaignId: String,
    val promoCode: String,
    val coordinate: LatLonModel,
)
