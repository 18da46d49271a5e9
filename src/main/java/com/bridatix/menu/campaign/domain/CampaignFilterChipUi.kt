/*
 * Pairs one campaign filter type with whether its chip is selected.
 */
package com.bridatix.menu.campaign.domain

import com.bridatix.base.basepackage.domain.entitiy.type.CampaignFilterType

data class CampaignFilterChipUi(
    val filterType: CampaignFilterType,
    val isSelected: Boolean
)
