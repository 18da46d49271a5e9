/*
 * Flow error handler that publishes the failure message and clears the loading flag.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.response.AreaCenterPointsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun RiderMainVM.loadAreaCenterPointsOnError(
    it: FlowCollector<AreaCenterPointsResponse>,
    e: Throwable
) {
    _errorState.value = e.message
    _loadingState.value = false
}
