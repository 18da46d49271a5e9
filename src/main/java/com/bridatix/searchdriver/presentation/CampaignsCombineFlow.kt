/*
 * Wraps an array of nullable campaign flows as one flow that, when collected, combines them and
 * re-emits their latest values as a list in array order.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.menu.campaign.domain.CampaignAdapterModel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class CampaignsCombineFlow(private val flowArray: Array<Flow<CampaignAdapterModel?>>) :
    Flow<List<CampaignAdapterModel?>> {
    /**
     * Combine emits only after every flow has emitted once, so a single silent flow holds back all
     * output.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<CampaignAdapterModel?>>) {
        // Emits the latest value of every campaign flow as one list
        collector.emitAll(
            combine(*flowArray) { it.toList() })
    }
}
