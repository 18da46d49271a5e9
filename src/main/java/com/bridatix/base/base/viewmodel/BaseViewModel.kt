/*
 * Base class for view models that run flows and suspend blocks in viewModelScope and report
 * progress and failures through shared state flows. Each collect helper wraps a flow in onStart,
 * catch and onCompletion. These set the loading flag, or call the caller's onLoading instead, to
 * true before collection and false after it. They also turn thrown exceptions into error strings,
 * which go to onError or else to errorState. collectFlow and collectFlowIsSuccessError also read
 * the isSuccess flag of each CommonData reply, while collectBaseFlow hands every value straight to
 * onSuccess. sendRequest wraps a plain block with the same loading flag, and retryUntilSuccess
 * repeats a block until it yields a non-null result.
 */
package com.bridatix.base.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.utils.bus.MonitoringBus
import com.bridatix.base.utils.bus.ScreenTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {
    companion object {
        /**
         * Default timeout and delay, in milliseconds, for retryUntilSuccess.
         */
        private const val DEFAULT_REQUEST_TIMEOUT = 5000L
        private const val DEFAULT_RETRY_DELAY = 2000L
    }

    /**
     * A null name, or one the filter rejects, is dropped. Since dispatch is nullable, nothing is
     * sent until a handler is set. Each report carries the screen current at call time.
     */
    fun logBackendError(errorName: String?, endpoint: String? = null) {
        if (errorName != null && BackendErrorFilter.shouldLog(errorName)) {
            MonitoringBus.dispatch?.invoke(errorName, ScreenTracker.current, endpoint)
        }
    }

    /**
     * Matching is by simple class name only, so a class with that name in any package maps. Every
     * other exception gives null, letting callers fall back to their own text.
     */
    fun mapToErrorConstantOrNull(e: Exception): String? =
        when (e.javaClass.simpleName) {
            "NoInternetException" -> "NO_INTERNET_CONNECTION"
            else -> null
        }
    /**
     * Written by every foreground request that passes no onLoading, so overlapping requests all
     * share one flag.
     */
    val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    val _blockerLoadingState = MutableStateFlow(false)
    val blockerLoadingState: StateFlow<Boolean> = _blockerLoadingState.asStateFlow()

    /**
     * Starts null and holds the last error string set by a helper that was given no onError.
     */
    val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()

    protected fun <T> Flow<CommonData<T>?>.collectFlow(
        isBackgroundReq: Boolean = false,
        onError: ((String?) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onErrorDataTyped: (suspend (Any?) -> Unit)? = null,
        onSuccess: suspend (T?) -> Unit = {}
    ) {
        // Main.immediate runs without a dispatch when already on the main thread, so onStart can
        // fire before this call returns.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            this@collectFlow
                .onStart {
                    if (onLoading != null) onLoading(true)
                    else if (!isBackgroundReq) _loadingState.value = true
                }
                .catch { e ->
                    if (onLoading != null) onLoading(false)
                    else if (!isBackgroundReq) _loadingState.value = false

                    // For example, NoInternetException gives "NO_INTERNET_CONNECTION",
                    // HttpException gives "UNKNOWN_ERROR", and anything else gives its message,
                    // which may be null. A throwable that is not an Exception skips the mapping.
                    val errorCode = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    if (onError != null) onError(errorCode)
                    else _errorState.value = errorCode
                }
                .onCompletion {
                    // This also runs after catch, so on failure the loading reset happens twice,
                    // which is harmless for a boolean.
                    if (onLoading != null) onLoading(false)
                    else if (!isBackgroundReq) _loadingState.value = false
                }
                .collect { response ->
                    val errorData = if (response?.isSuccess == false) response.data else null
                    // A refused reply goes to onError when the call gives one (its data first to
                    // onErrorDataTyped), as the top-level collectFlow does. Without onError, error
                    // data goes to onErrorDataTyped when that handler is given; any other refusal
                    // sets the shared error state, as the catch above does. Only a reply not
                    // refused runs onSuccess, with data that may be null.
                    if (response?.isSuccess == false && onError != null) {
                        onErrorDataTyped?.invoke(errorData)
                        onError(response.message)
                    } else if (errorData != null && onErrorDataTyped != null) onErrorDataTyped(errorData)
                    else if (response?.isSuccess == false) _errorState.value = response.message
                    else onSuccess(response?.data)
                }
        }
    }


    /** [collectFlow] with the flow as first argument, the form the view models call. */
    protected fun <T> collectFlow(
        flow: Flow<CommonData<T>?>,
        isBackgroundReq: Boolean = false,
        onError: ((String?) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onSuccess: suspend (T?) -> Unit = {}
    ) = flow.collectFlow(isBackgroundReq, onError, onLoading, null, onSuccess)

    /**
     * Unlike collectFlow, only isSuccess == true runs onSuccess. A null reply or a null flag takes
     * the error path.
     */
    protected fun <T> Flow<CommonData<T>?>.collectFlowIsSuccessError(
        isBackgroundReq: Boolean = false,
        onError: ((String?) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onSuccess: suspend (T?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            this@collectFlowIsSuccessError
                .onStart {
                    if (onLoading != null) onLoading(true)
                    else if (!isBackgroundReq) _loadingState.value = true
                }
                .catch { e ->
                    if (onLoading != null) onLoading(false)
                    else if (!isBackgroundReq) _loadingState.value = false

                    val errorCode = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    if (onError != null) onError(errorCode)
                    else _errorState.value = errorCode
                }
                .onCompletion {
                    if (onLoading != null) onLoading(false)
                    else if (!isBackgroundReq) _loadingState.value = false
                }
                .collect { response ->
                    if (response?.isSuccess == true) {
                        onSuccess(response.data)
                    } else {
                        // For a null reply the message is null, so errorState is set back to null
                        // or onError gets null.
                        val message = response?.message
                        if (onError != null) onError(message)
                        else _errorState.value = message
                    }
                }
        }
    }

    /**
     * Being a protected inline function, its body may only touch public members, which is why it
     * writes the public _loadingState. A null isBackgroundRequest acts like true, because only ==
     * false sets the flag.
     */
    protected inline fun <reified T> Flow<T>.collectBaseFlow(
        isBackgroundRequest: Boolean? = false,
        noinline onError: ((String?) -> Unit)? = null,
        noinline onLoading: ((Boolean) -> Unit)? = null,
        noinline onSuccess: suspend (T) -> Unit
    ) {
        // Each emitted value goes to onSuccess unchecked. Only exceptions reach the error path.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            this@collectBaseFlow
                .onStart {
                    if (onLoading != null) onLoading(true)
                    else if (isBackgroundRequest == false) _loadingState.value = true
                }
                .catch { e ->
                    if (onLoading != null) onLoading(false)
                    else if (isBackgroundRequest == false) _loadingState.value = false

                    val errorCode = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    if (onError != null) onError(errorCode)
                    else _errorState.value = errorCode
                }
                .onCompletion {
                    if (onLoading != null) onLoading(false)
                    else if (isBackgroundRequest == false) _loadingState.value = false
                }
                .collect { onSuccess(it) }
        }
    }

    /** [collectBaseFlow] with the flow as first argument, the form the view models call. */
    @JvmName("collectBaseFlowOf")
    protected inline fun <reified T> collectBaseFlow(
        flow: Flow<T>,
        isBackgroundRequest: Boolean? = false,
        noinline onError: ((String?) -> Unit)? = null,
        noinline onLoading: ((Boolean) -> Unit)? = null,
        noinline onSuccess: suspend (T) -> Unit = {}
    ) = flow.collectBaseFlow(isBackgroundRequest, onError, onLoading, onSuccess)

    /**
     * The finally block clears the flag even when the block throws or is cancelled. A null
     * isBackgroundReq leaves the flag untouched, as true does.
     */
    protected fun sendRequest(
        isBackgroundReq: Boolean? = false,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            if (isBackgroundReq == false) _loadingState.value = true
            try {
                block()
            } finally {
                if (isBackgroundReq == false) _loadingState.value = false
            }
        }
    }

    /**
     * Launches with no loading flag and no error handling.
     */
    protected fun dataStoreProcess(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    protected fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main.immediate) { block() }
    }

    /**
     * Each round takes at most timeoutMillis plus retryDelay, which is 5000 + 2000 = 7000 ms with
     * the defaults. A block that keeps returning null keeps the loop going. When the caller is
     * cancelled, delay throws and ends the loop.
     */
    protected suspend fun <T> retryUntilSuccess(
        timeoutMillis: Long = DEFAULT_REQUEST_TIMEOUT,
        retryDelay: Long = DEFAULT_RETRY_DELAY,
        block: suspend () -> T
    ): T {
        while (true) {
            try {
                // Yields null both on timeout and when the block itself returns null, and both
                // cases are retried.
                val result = withTimeoutOrNull(timeoutMillis) { block() }
                if (result != null) return result
            } catch (e: Exception) {
                // A failed attempt is retried after the delay, like a timed-out one.
            }
            delay(retryDelay)
        }
    }
}
