/*
 * Pairs a step number with its reward text; either may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class CampaignStepModel(
    val step: Int? = null,
    val reward: String? = null
)
