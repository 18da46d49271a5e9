/*
 * Merges several single-campaign flows into one flow of campaign lists, ordered by the view
 * model's campaign ordering.
 */
package com.bridatix.main.presentation

import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class PassengerCampaignsFlow(
    private val flowArray: Array<Flow<CampaignAdapterModel>>,
    private val vm: MainVM
) : Flow<List<CampaignAdapterModel>> {
    override suspend fun collect(collector: FlowCollector<List<CampaignAdapterModel>>) {
        // Combine waits until every source has emitted once, then emits again whenever any source
        // emits, using each source's latest value.
        combine(*flowArray)
        {
            flows -> vm.sortedByCampaignOrder(flows.toList())
        }.collect(collector)
    }
}
