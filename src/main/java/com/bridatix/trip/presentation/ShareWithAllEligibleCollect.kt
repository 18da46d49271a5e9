/*
 * Collects a share-trip result flow with loading and error handling. onStart turns loading on,
 * catch turns a failure into an error message, and onCompletion turns loading off. Each emitted
 * result goes to a ShareWithAllEligibleCollector for this scope and these ids.
 */
package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun kotlinx.coroutines.CoroutineScope.shareWithAllEligibleCollect(
    flow: Flow<com.bridatix.base.basepackage.data.source.remote.api.CommonData<com.bridatix.base.basepackage.domain.entitiy.response.ShareTripResultModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: com.bridatix.base.base.viewmodel.BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (com.bridatix.base.basepackage.domain.entitiy.response.ShareTripResultModel?) -> Unit)?,
    vm: com.bridatix.trip.presentation.TripVM,
    ids: List<Int>
) {
    // catch comes before onCompletion, so it handles failures from the source and from onStart,
    // and onCompletion then sees a normal end. Exceptions from the collector are outside catch's
    // reach.
    flow
        .onStart { shareWithAllEligibleOnStart(onLoading, isBackgroundReq, model) }
        .catch { e -> shareWithAllEligibleOnCatch(e, onLoading, model, onError, isBackgroundReq) }
        .onCompletion { _ -> shareWithAllEligibleOnCompletion(onLoading, isBackgroundReq, model) }
        .collect(
            ShareWithAllEligibleCollector(
                this,
                onErrorDataTyped,
                onError,
                model,
                vm,
                ids
            )
        )
}
