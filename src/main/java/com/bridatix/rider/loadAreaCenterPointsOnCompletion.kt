/*
 * Flow completion handler that clears the loading flag, whether the flow succeeded or failed.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.response.AreaCenterPointsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun RiderMainVM.loadAreaCenterPointsOnCompletion(
    it: FlowCollector<AreaCenterPointsResponse>,
    e: Throwable?
) {
    _loadingState.value = false
}
