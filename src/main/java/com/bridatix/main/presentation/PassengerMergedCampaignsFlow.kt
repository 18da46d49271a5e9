/*
 * Works like the plain campaign flow, but each emitted list also holds a fixed list of campaigns
 * that is added before sorting.
 */
package com.bridatix.main.presentation

import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class PassengerMergedCampaignsFlow(
    private val flowArray: Array<Flow<CampaignAdapterModel>>,
    private val vm: MainVM,
    private val passengerAdapterList: List<CampaignAdapterModel>
) : Flow<List<CampaignAdapterModel>> {
    override suspend fun collect(collector: FlowCollector<List<CampaignAdapterModel>>) {
        combine(*flowArray)
        {
                // The fixed list is appended after the combined values, so sorting alone decides
                // where its items end up.
                flows -> vm.sortedByCampaignOrder(flows.toList() + passengerAdapterList)
        }.collect(collector)
    }
}
