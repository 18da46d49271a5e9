package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs the campaign flow with loading shown on start and cleared on completion, collecting into
 * ClaimableCampaignCollector.
 */
internal suspend fun CoroutineScope.collectClaimableCampaigns(
    flow: Flow<Any>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    tripConfirmVM: TripConfirmVM
) {
    // catch handles only exceptions thrown upstream of it; exceptions inside the collector are
    // handled by the collector itself.
    flow.onStart(
        onStartAction(
            onLoading,
            isBackgroundRequest,
            baseViewModel
        )
    )
        .catch(
            catchAction(
                onLoading,
                baseViewModel,
                onError,
                isBackgroundRequest
            )
        )
        .onCompletion(
            completionAction(
                onLoading,
                isBackgroundRequest,
                baseViewModel
            )
        )
        .collect(
            ClaimableCampaignCollector(
                baseViewModel,
                onError,
                this,
                tripConfirmVM
            )
        )
}
