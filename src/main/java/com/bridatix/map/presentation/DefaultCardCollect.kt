/*
 * Collects one default-card request flow and routes its start, failure, completion and each
 * emitted result to the loading, error and map view-model state. invoke builds a single chain:
 * onStart runs before the upstream flow starts, catch handles exceptions thrown upstream, and
 * onCompletion runs once the flow ends. DefaultCardCollector receives every emitted CommonData,
 * and scope is passed on to it. All callbacks and flags are shared unchanged by every stage, so a
 * background request with no onLoading callback never touches the shared loading state in the
 * completion step.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DefaultCardCollect(
    private val flow: Flow<CommonData<out DefaultCardModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (DefaultCardModel?) -> Unit)?,
    private val mapVm:MapVM,
) {
    /**
     * Suspends until the flow finishes, because collect is terminal; the caller's coroutine stays
     * busy for the whole request.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart {
            setDefaultCardStart(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                model = baseViewModel
            )
        }
            .catch {
                setDefaultCardError(
                    e = it,
                    onLoading = onLoading,
                    model = baseViewModel,
                    onError = onError,
                    isBackgroundReq = isBackgroundReq
                )
            }
            .onCompletion { cause ->
                DefaultCardOnCompletion(
                    onLoading = onLoading,
                    isBackgroundReq = isBackgroundReq,
                    baseViewModel = baseViewModel
                )
                    .invoke(this, cause)
            }
            .collect(
                DefaultCardCollector(
                    launchScope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    baseViewModel = baseViewModel,
                    mapVm = mapVm
                )
            )
    }
}
