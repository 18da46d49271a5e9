/*
 * Puts each campaign into one of three ranks and compares only those ranks, so campaigns of equal
 * rank compare as zero and a stable sort keeps their original order.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import kotlin.comparisons.compareValues

// Orders campaigns with a claim status first, then tagged ones, then the rest
class SortedByCampaignOrderComparator : Comparator<CampaignAdapterModel> {
    override fun compare(
        a: CampaignAdapterModel,
        b: CampaignAdapterModel
    ): Int =
        compareValues(
            when {
                // A claim status outranks the type, so a TAG campaign with a claim status gets 0.
                // Comparing rank 0 with rank 1 gives a negative result, so a sorts first.
                a.claimStatus != ClaimStatusType.NOT_APPLICABLE -> 0
                a.type == CampaignSource.TAG -> 1
                else -> 2
            },
            when {
                b.claimStatus != ClaimStatusType.NOT_APPLICABLE -> 0
                b.type == CampaignSource.TAG -> 1
                else -> 2
            }
        )

}
