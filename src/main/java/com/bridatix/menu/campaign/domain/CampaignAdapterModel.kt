/*
 * Immutable holder for one campaign's texts, dates, steps, usage counts, claim state and discount,
 * with equality and copy from the data class.
 */
package com.bridatix.menu.campaign.domain

import com.bridatix.base.basepackage.domain.entitiy.model.CampaignStepModel
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType

/**
 * Only type, both remaining-day counts, discountType and discountValue lack defaults, so every
 * caller must pass them; other text fields default to empty strings.
 */
data class CampaignAdapterModel(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val imageUrl: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val type: CampaignSource,
    val steps: List<CampaignStepModel>? = null,
    val usageCount: Int? = null,
    val usagePeriodCount: Int? = null,
    val claimStatus: ClaimStatusType = ClaimStatusType.NOT_APPLICABLE,
    val companyId: Int = 0,
    val monthlyRemainingDays: Int,
    val yearlyRemainingDays: Int,
    val discountType: String,
    val discountValue: Int,
    val remainingDays: Int? = null
)
