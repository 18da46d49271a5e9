/*
 * Runs a ring bell response flow through start, error and completion hooks, then hands each value
 * to a RingBellCollector tied to the caller's scope and RiderMainVM. Each hook gets the same
 * loading callback, background flag and view model.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects [flow] with loading and error handling, passing each value to a [RingBellCollector].
 */
internal suspend fun CoroutineScope.collectRingBell(
    flow: Flow<RingBellResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: RiderMainVM,
) {
    // catch sees failures from the flow and from onStart, but not from the collector, which
    // handles its own. Because onCompletion comes after catch, an upstream failure that catch
    // handled reaches it as normal completion.
    flow
        .onStart { RingBellOnStart(onLoading, isBackgroundRequest, model)(this) }
        .catch { RingBellOnError(onLoading, model, onError, isBackgroundRequest)(this, it) }
        .onCompletion { RingBellOnCompletion(onLoading, isBackgroundRequest, model)(this, it) }
        .collect(
            RingBellCollector(
                model = model, onError = onError, scope = this, vm = vm,
            ),
        )
}
