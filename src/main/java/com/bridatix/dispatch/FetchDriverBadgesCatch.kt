/*
 * Error handling for the driver-badges request: loading is switched off, then a message derived
 * from the throwable goes to onError, or to the model's error state otherwise.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class FetchDriverBadgesCatch<T>(
	private val onLoading: ((Boolean) -> Unit)?,
	private val model: BaseViewModel,
	private val onError: ((String?) -> Unit)?,
	private val isBackgroundReq: Boolean,
) {
	suspend operator fun invoke(
		collector: FlowCollector<CommonData<out T?>>,
		e: Throwable
	) {
		if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value = false
		// Non-Exception throwables skip the mapper; unmapped HttpExceptions become UNKNOWN_ERROR.
		val parsed = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
		val msg = parsed ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
		if (onError != null) onError(msg) else model._errorState.value = msg
	}
}
