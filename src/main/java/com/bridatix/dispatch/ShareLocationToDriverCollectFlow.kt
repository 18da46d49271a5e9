/*
 * Collects a location-sharing response flow and maps its lifecycle onto callbacks and a shared
 * BaseViewModel UI state. The model shows loading on start, an internet or general error state on
 * failure and success on completion, and each response's errorResponse goes to a typed callback
 * and a snackbar. With isBackgroundReq set, the model's UI state is left alone but every callback
 * still fires.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ShareLocationToDriverResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShareLocationToDriverCollectFlow(
    private val flow: Flow<ShareLocationToDriverResponse>,
    private val onLoading: (Boolean) -> Unit,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: (Throwable?) -> Unit,
    private val onErrorDataTyped: (Any?, Throwable?) -> Unit,
    private val vm: DispatchVM,
) {
    /**
     * The flow is collected in the caller's coroutine, so this suspends until the flow ends; the
     * scope only hosts snackbar launches.
     */
    suspend fun collect(scope: kotlinx.coroutines.CoroutineScope) {
        flow
            .onStart {
                onLoading(true)
                if (!isBackgroundReq) withContext(Dispatchers.Main) { model.setLoading() }
            }
            .catch { err ->
                onLoading(false)
                val safeErr = err.asException()
                // Connect and timeout exceptions, or a converted exception that reports an
                // internet problem, set the connection flag. Any other failure is stored as the
                // error.
                if (err is ConnectException || err is SocketTimeoutException || safeErr.isInternetConnection()) {
                    if (!isBackgroundReq) withContext(Dispatchers.Main) {
                        model.updateErrorUiState { it.copy(getIsInternetConnection = true) }
                    }
                    onError(safeErr)
                } else {
                    if (!isBackgroundReq) withContext(Dispatchers.Main) {
                        model.updateErrorUiState { it.copy(error = safeErr) }
                    }
                    onError(safeErr)
                }
            }
            .onCompletion {
                // Catch sits upstream, so this also runs after a handled error.
                onLoading(false)
                if (!isBackgroundReq) withContext(Dispatchers.Main) { model.setSuccess() }
            }
            .collect { response ->
                onErrorDataTyped(response.errorResponse, null)
                // A separate launch lets collection go on without waiting for the snackbar.
                scope.launch {
                    model.showErrorSnackBar(response.errorResponse?.userFriendlyMessage)
                }
            }
    }
}
