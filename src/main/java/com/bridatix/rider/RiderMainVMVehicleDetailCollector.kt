/*
 * Collects one vehicle detail response flow and drives loading through onLoading or, for
 * foreground requests only, the view model's loading state. A successful response with data goes
 * into RiderMainVM's vehicle detail state. Failures go to onError or the view model's error state.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/** Rider Main VM: getVehicleDetail collector. */
internal class RiderMainVMVehicleDetailCollector(
    private val thisCollectFlow: Flow<CommonData<out VehicleDetailModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: RiderMainVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is switched off in both catch and onCompletion, so after a failure it is set
        // false twice. With a null onLoading on a background request, no loading state is touched.
        thisCollectFlow
            .onStart { if (onLoading != null) onLoading.invoke(true) else if (!isBackgroundReq) model._loadingState.value = true }
            .catch { ex ->
                if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq) model._loadingState.value = false
                // Prefer a mapped error constant; fall back to a generic code for HTTP errors
                val message = (ex as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (ex is HttpException) "UNKNOWN_ERROR" else ex.message
                // If mapToErrorConstantOrNull gives null, an HttpException becomes UNKNOWN_ERROR
                // and any other throwable uses its own message, which may be null.
                if (onError != null) onError.invoke(message) else model._errorState.value = message
            }
            .onCompletion { if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq) model._loadingState.value = false }
            .collect(FlowCollector { data ->
                try {
                    // isSuccess is nullable; only true counts as success, and null takes the
                    // failure branch.
                    if (data.isSuccess == true) {
                        val detail = data.data
                        if (detail != null) {
                            vm._vehicleDetailStateFlow.value = detail
                        } else {
                            // A success without data always goes to the view model's error state,
                            // even when onError is given.
                            model._errorState.value = "Bir hata olu\u015ftu"
                        }
                    } else {
                        // The typed handler gets the raw payload first; the message is then
                        // reported and logged with the endpoint.
                        onErrorDataTyped?.invoke(data.data)
                        if (onError != null) onError.invoke(data.message) else model._errorState.value = data.message
                        model.logBackendError(data.message, data.ep)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic Exception branch does not swallow
                    // it.
                    throw e
                } catch (e: Exception) {
                    if (onError != null) onError.invoke(e.message) else model._errorState.value = e.message
                }
            })
    }
}
