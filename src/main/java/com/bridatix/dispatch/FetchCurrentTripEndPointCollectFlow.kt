/*
 * Runs a current-trip-end-point response flow to the end: loading turns on at start, and failures,
 * completion and each response go to the matching FetchCurrentTripEndPoint helpers, which share
 * one loading callback, background flag and view model.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchCurrentTripEndPointCollectFlow<T: Any>(
	private val source: Flow<CommonData<out T?>>,
	private val onLoading: ((Boolean) -> Unit)?,
	private val isBackgroundReq: Boolean,
	private val model: BaseViewModel,
	private val onError: ((String?) -> Unit)?,
	private val onErrorDataTyped: (suspend (T?) -> Unit)?,
	private val vm: DispatchVM,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		// Because catch comes before onCompletion, an upstream error handled there reaches
		// completion with a null cause, so loading is cleared twice; invoke suspends until the
		// flow ends.
		source
			.onStart {
				// An explicit callback wins; without one, the shared loading state changes only
				// for foreground requests.
				if (onLoading != null) onLoading(true) else if (!isBackgroundReq) model._loadingState.value = true
			}
			.catch { e ->
				FetchCurrentTripEndPointCatch<T>(
					onLoading = onLoading,
					model = model,
					onError = onError,
					isBackgroundReq = isBackgroundReq
				).invoke(this, e)
			}
			.onCompletion { cause ->
				FetchCurrentTripEndPointCompletion<T>(
					onLoading = onLoading,
					isBackgroundReq = isBackgroundReq,
					model = model
				).invoke(this, cause)
			}
			.collect(
				FetchCurrentTripEndPointCollector<T>(
					scope = scope,
					onErrorDataTyped = onErrorDataTyped,
					onError = onError,
					model = model,
					vm = vm
				)
			)
	}
}
