/*
 * Flow start handler that raises the loading flag when collection of area center points begins.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.response.AreaCenterPointsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun RiderMainVM.loadAreaCenterPointsOnStart(collector: FlowCollector<AreaCenterPointsResponse>) {
    _loadingState.value = true
}
