/*
 * Turns loading on when a driver-badges flow starts: onLoading wins, otherwise the model's loading
 * state is set only for non-background requests.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

class FetchDriverBadgesStart<T>(
	private val onLoading: ((Boolean) -> Unit)?,
	private val isBackgroundReq: Boolean,
	private val model: BaseViewModel,
) {
	suspend operator fun invoke(collector: FlowCollector<CommonData<out T?>>) {
		if (onLoading != null) onLoading(true) else if (!isBackgroundReq) model._loadingState.value = true
	}
}
