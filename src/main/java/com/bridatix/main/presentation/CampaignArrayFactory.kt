/*
 * Supplies, on each call, a fresh array of nulls with one slot for each flow it was given.
 */
package com.bridatix.main.presentation

import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import kotlinx.coroutines.flow.Flow

class CampaignArrayFactory(private val flowArray: Array<Flow<*>>): () -> Array<CampaignAdapterModel?> {

    override fun invoke(): Array<CampaignAdapterModel?> = arrayOfNulls<CampaignAdapterModel>(flowArray.size)
}
