/*
 * Immutable data for one passenger campaign: text, date strings, usage counters and optional
 * steps, cta and expiry detail.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * No field is validated; only subtitle and the trailing nullable fields have defaults.
 */
data class PassengerCampaignModel(
    val campaignId: String,
    val name: String,
    val subtitle: String = "",
    val description: String,
    val startDate: String,
    val endDate: String,
    val earnedCount: Int,
    val usageCount: Int,
    val usagePeriodCount: Int,
    val maxUsageCount: Int,
    val imageUrl: String,
    val steps: List<CampaignStepModel>? = null,
    val cta: PassengerCampaignCtaModel? = null,
    val expireDetail: ExpireDetailModel? = null,
    val domainType: Int? = null,
    val updatedAt: String? = null
)
