/*
 * Collects a flow only to run it, showing a loading state at start and hiding it on error or
 * completion unless the request is a background one, and passing any exception to onError.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> signAgreementsCollectBaseFlow(
    thisCollectBaseFlow: Flow<T>,
    onLoading: (Boolean?) -> Unit,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: (Throwable) -> Unit
) {
    // Only true counts as a background request, so null still toggles loading; catch sits before
    // onCompletion, so a caught error lets the flow finish normally and onCompletion runs too.
    thisCollectBaseFlow
        .onStart { if (isBackgroundRequest != true) onLoading(true) }
        .catch { error ->
            if (isBackgroundRequest != true) onLoading(false)
            onError(error)
        }
        .onCompletion { if (isBackgroundRequest != true) onLoading(false) }
        .collect {
            // Collecting drives the upstream flow; the values themselves are not used here.
        }
}
