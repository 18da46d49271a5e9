/*
 * Runs a claimable-campaign flow through start, error and completion stages, then collects each
 * value with ClaimableCampaignCollector; every stage helper gets the same loading callback,
 * background flag and model.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectClaimableCampaign(
    sourceFlow: Flow<ClaimableCampaignsResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: ReservationVM,
) {
    sourceFlow
        .onStart { ClaimableCampaignOnStart(onLoading, isBackgroundRequest, model)(this) }
        .catch { e -> ClaimableCampaignOnError(onLoading, model, onError, isBackgroundRequest)(this, e) }
        .onCompletion { e -> ClaimableCampaignOnCompletion(onLoading, isBackgroundRequest, model)(this, e) }
        .collect(ClaimableCampaignCollector(model, onError, this, vm))
}
