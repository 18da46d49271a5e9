/*
 * Carries the campaign and company ids for a claim call, and both are required integers whose JSON
 * keys are fixed by @SerializedName.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class ClaimCampaignRequest(
    @SerializedName("campaignId")
    val campaignId: Int,
    @SerializedName("companyId")
    val companyId: Int,
)
