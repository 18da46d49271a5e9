/*
 * Runs the driver-phone request flow as a suspend function of a CoroutineScope and passes each
 * emitted result to FetchDriverPhoneCollector. Around the flow it turns loading on at start and
 * off at completion or error. Loading goes to the onLoading callback when one is given; otherwise
 * it goes to the shared loading state, unless the request is a background one.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class FetchDriverPhoneCollectFlow(
    private val sourceFlow: Flow<CommonData<CallResponseModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (CallResponseModel?) -> Unit)?,
    private val dispatchVM: DispatchVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sourceFlow
            .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseViewModel._loadingState.value = true }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false
                // A constant that the view model maps the exception to wins; otherwise an
                // HttpException becomes UNKNOWN_ERROR, and any other throwable keeps its own
                // message, which may be null.
                val error = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                // The error goes to one sink only: the callback if present, otherwise the shared
                // error state.
                if (onError != null) onError(error) else baseViewModel._errorState.value = error
            }
            .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false }
            .collect(
                FetchDriverPhoneCollector(
                    scope,
                    onErrorDataTyped,
                    onError,
                    baseViewModel,
                    dispatchVM
                )
            )
    }
}
