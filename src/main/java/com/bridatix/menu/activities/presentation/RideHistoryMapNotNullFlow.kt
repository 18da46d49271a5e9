/*
 * Wraps a ride-history response flow so that collecting it yields only the ride lists.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideHistoryResponse

internal class RideHistoryMapNotNullFlow(private val source: kotlinx.coroutines.flow.Flow<GetRideHistoryResponse>) : kotlinx.coroutines.flow.Flow<List<RideModel>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<RideModel>>) {
        // Each collect starts a new collection of the source, so a cold source runs once per
        // collector.
        source.collect(RideHistoryMapNotNullCollector(collector))
    }
}
