/*
 * Unwraps each ride-history response into its ride list for the wrapped collector.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideHistoryResponse

// Forwards only responses that carry ride data.
internal class RideHistoryMapNotNullCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<List<RideModel>>) : kotlinx.coroutines.flow.FlowCollector<GetRideHistoryResponse> {
        override suspend fun emit(value: GetRideHistoryResponse) {
            // A response with null data emits nothing, while an empty list is still forwarded
            // because only null is filtered.
            value.data?.let { collector.emit(it) }
        }
    }
