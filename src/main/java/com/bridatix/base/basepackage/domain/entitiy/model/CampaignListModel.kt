/*
 * Immutable record of one campaign entry: its time window, detail file path, discount settings,
 * usage counts, claim state, company and remaining days.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.CampaignTypes
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.type.DiscountOnTypes
import com.bridatix.base.utils.Defaults

/**
 * Only discountType, monthlyRemainingDays and yearlyRemainingDays have no defaults, so every
 * caller must pass them. The rest fall back to null, zero or false, except campaignId, which uses
 * Defaults.emptyNumber().
 */
data class CampaignListModel(
    val startTime: String? = null,
    val endTime: String? = null,
    val detailFilePath: String? = null,
    val campaignType: CampaignTypes? = null,
    val discountOn: DiscountOnTypes? = null,
    val discountType: String,
    val discountValue: Int = 0,
    val maxUsableTime: Int = 0,
    val remainingUsableTime: Int = 0,
    val usable: Boolean = false,
    val campaignId: Int = Defaults.emptyNumber(),
    val claimStatus: ClaimStatusType? = null,
    val companyId: Int = 0,
    val monthlyRemainingDays: Int,
    val yearlyRemainingDays: Int
)
