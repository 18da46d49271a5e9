/*
 * Builds one chip per CampaignFilterType entry, sorted by a fixed rank, and marks the entry equal
 * to the chosen filter as selected.
 */
@file:JvmName("CampaignFilterChipUiKt")

package com.bridatix.menu.campaign.domain

import com.bridatix.base.basepackage.domain.entitiy.type.CampaignFilterType

fun campaignFilterChips(selected: CampaignFilterType): List<CampaignFilterChipUi> {
    return CampaignFilterType.entries
        .sortedBy { it.displayOrder() }
        .map { filterType ->
            CampaignFilterChipUi(
                filterType = filterType,
                isSelected = selected == filterType
            )
        }
}

private fun CampaignFilterType.displayOrder(): Int {
    // This when has no else branch, so a new enum value won't compile until it gets a rank here.
    return when (this) {
        CampaignFilterType.ALL -> 0
        CampaignFilterType.PASSENGER -> 1
        CampaignFilterType.RIDER -> 2
        CampaignFilterType.COURIER -> 3
    }
}
