/*
 * Clears the loading indicator when the flow finishes, whatever the cause, using onLoading if
 * given, else the model state for non-background requests.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

class FetchCurrentTripEndPointCompletion<T>(
	private val onLoading: ((Boolean) -> Unit)?,
	private val isBackgroundReq: Boolean,
	private val model: BaseViewModel,
) {
	suspend operator fun invoke(
		collector: FlowCollector<CommonData<out T?>>,
		e: Throwable?
	) {
		if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value =
			false
	}
}
