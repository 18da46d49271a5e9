/*
 * Handles a failed current-trip-end-point request: it stops the loading indicator, derives a
 * message from the throwable, and sends it to onError or to the model's error state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class FetchCurrentTripEndPointCatch<T>(
	private val onLoading: ((Boolean) -> Unit)?,
	private val model: BaseViewModel,
	private val onError: ((String?) -> Unit)?,
	private val isBackgroundReq: Boolean,
) {
	suspend operator fun invoke(
		collector: FlowCollector<CommonData<out T?>>,
		e: Throwable
	) {
		if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value =
			false
		// Only Exception subtypes reach the model's mapper; a null mapping yields UNKNOWN_ERROR
		// for HttpException, else the throwable's own, possibly null, message.
		val parsed = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
		val msg = parsed ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
		if (onError != null) onError(msg) else model._errorState.value = msg
	}
}
