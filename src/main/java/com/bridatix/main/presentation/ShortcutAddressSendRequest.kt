/*
 * Fetches shortcut addresses for a coordinate through MainVM's use case and writes the results
 * into MainVM's state flows. send builds the flow, then starts collecting it in vm's
 * viewModelScope on the main dispatcher and returns without waiting for any result. Each
 * response's result list is published, the load-done flag is set and a viewed event is sent.
 * Failures go through a shared handler that clears the list and reports an error string. The
 * loading flag is touched only when isBackgroundReq is exactly false; null counts as a background
 * request.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.response.ShortcutAddressResponse
import java.io.EOFException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

private class ShortcutAddressSendRequest(
    private val isBackgroundReq: Boolean?,
    private val viewModel: BaseViewModel,
    private val vm: MainVM,
    private val latLonModel: LatLonModel,
) {
    suspend fun send() {
        if (isBackgroundReq == false) {
            viewModel._loadingState.value = true
        }
        // Tells the finally block whether the collector took over clearing the loading flag.
        var launched = false
        try {
            val flow = vm.shortcutAddressUseCase.invoke(latLonModel)
            val baseViewModel: BaseViewModel = vm
            // Shared failure path: publishes an empty list and marks loading done, so observers
            // stop waiting; it sets no error for "ID_NOT_VERIFIED" or for a null message.
            val onError: (String?) -> Unit = {
                vm._shortcutAddressFlow.value = emptyList()
                vm._shortcutLoadDone.value = true
                if (it != "ID_NOT_VERIFIED") baseViewModel._errorState.value = it
            }
            // The flow is collected in its own coroutine, so this request returns right after launching it.
            vm.viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart { if (isBackgroundReq == false) baseViewModel._loadingState.value = true }
                    .catch { e ->
                        baseViewModel._loadingState.value = false
                        // A mapped constant wins. Otherwise an HttpException becomes
                        // "UNKNOWN_ERROR" and any other throwable passes its message, which may be
                        // null.
                        val error = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                        onError(error)
                    }
                    .onCompletion { baseViewModel._loadingState.value = false }
                    .collect { response: ShortcutAddressResponse ->
                        try {
                            // A failed response is reported, but its data is still published below.
                            if (response is BaseResponse && response.isSuccess == false) {
                                val message = response.message ?: "UNKNOWN_ERROR"
                                baseViewModel.logBackendError(message, response.ep)
                                onError(message)
                            }
                            // Missing data yields an empty list, so a failed response still ends
                            // with an empty list and the done flag set.
                            val addresses = response.data?.result ?: emptyList()
                            vm._shortcutAddressFlow.value = addresses
                            vm._shortcutLoadDone.value = true
                            vm.sendLandingPageAddressListViewedEvent(addresses)
                        } catch (e: Exception) {
                            // Covers exceptions thrown while publishing, such as from the event
                            // call; the outer catch in send does not see them, since they happen
                            // inside the launched coroutine.
                            when (e) {
                                is TimeoutException -> baseViewModel._errorState.value = "TIME_OUT"
                                is ProtocolException -> baseViewModel._errorState.value = "TRY_AGAIN"
                                is EOFException -> baseViewModel._errorState.value = "ERROR_EOFE"
                                is HttpException -> {
                                    // Every HTTP status, 502 included, resolves to the same
                                    // "UNKNOWN_ERROR".
                                    baseViewModel._errorState.value = when (e.code()) {
                                        HttpURLConnection.HTTP_BAD_GATEWAY -> "UNKNOWN_ERROR"
                                        in 500..599 -> "UNKNOWN_ERROR"
                                        in 400..499 -> "UNKNOWN_ERROR"
                                        else -> "UNKNOWN_ERROR"
                                    }
                                }
                                else -> onError(e.message)
                            }
                        }
                    }
            }
            // Reached as soon as launch returns, before any item is collected.
            launched = true
        } catch (e: Exception) {
            // Only failures while building the flow or launching land here, for example if invoke
            // throws.
            viewModel._errorState.value = viewModel.mapToErrorConstantOrNull(e) ?: when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                else -> "UNKNOWN_ERROR"
            }
        } finally {
            // Once the collector is launched, the flow's own onCompletion clears loading; this
            // only clears it when the flow could not be built or launched.
            if (isBackgroundReq == false && !launched) {
                viewModel._loadingState.value = false
            }
        }
    }
}
