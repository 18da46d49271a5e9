/*
 * Wraps a flow of claimable campaign responses with loading and error reporting, then hands each
 * emitted value to a ClaimableCampaignCollector bound to the calling scope.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectClaimableCampaigns(
    flow: Flow<Any>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    tripConfirmVM: TripConfirmVM
) {
    // Loading goes to onLoading when it is given; otherwise the shared loading state changes only
    // when isBackgroundRequest is exactly false, so null acts like a background request.
    flow.onStart { if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) baseViewModel._loadingState.value = true }
        .catch { e ->
            if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
            // A mapped error constant wins; failing that, an HttpException becomes UNKNOWN_ERROR
            // and any other throwable falls back to its message.
            val error = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(error) else baseViewModel._errorState.value = error
        }
        .onCompletion { if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) baseViewModel._loadingState.value = false }
        .collect(
            ClaimableCampaignCollector(
                baseViewModel,
                onError,
                this,
                tripConfirmVM
            )
        )
}
