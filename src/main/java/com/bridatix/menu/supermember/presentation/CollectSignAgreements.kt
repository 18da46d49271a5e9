/*
 * Collects a flow of backend responses, raising a loading flag when collection starts and lowering
 * it on error or completion. Failures go to the caller's callbacks or to the view model's shared
 * error state. A given callback replaces the matching view-model update instead of adding to it. A
 * null isBackgroundRequest behaves like true, so the shared loading flag is left alone.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

/** Collects signing-agreement responses with loading and error handling. */
internal suspend inline fun Flow<BaseResponse>.collectSignAgreements(
    viewModel: BaseViewModel,
    isBackgroundRequest: Boolean?,
    noinline onLoading: ((Boolean) -> Unit)? = null,
    noinline onError: ((String?) -> Unit)? = null
) {
    onStart {
        // invoke returns Unit, which is non-null, so the run block executes only when onLoading is
        // null.
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false) viewModel._loadingState.value = true
        }
    }
        .catch { cause ->
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false) viewModel._loadingState.value = false
            }
            // Only exceptions thrown upstream of this operator arrive here; exceptions inside
            // collect below are caught by its own try block.
            onError?.invoke(cause.message) ?: run {
                viewModel._errorState.value = cause.message
            }
        }
        .onCompletion {
            // Runs after both normal completion and the catch handler, so on the error path the
            // flag is lowered a second time.
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false) viewModel._loadingState.value = false
            }
        }
        .collect {
            try {
                // A null isSuccess is not treated as failure. Without onError, a failed response
                // goes to the shared error state.
                if (it.isSuccess == false) {
                    // A response with isSuccess false and a null message is logged and reported as
                    // UNKNOWN_ERROR.
                    val msg = it.message ?: "UNKNOWN_ERROR"
                    viewModel.logBackendError(msg, it.ep)
                    onError?.invoke(msg) ?: run {
                        viewModel._errorState.value = msg
                    }
                }
            } catch (e: Exception) {
                // Unlike the last branch, the typed cases write _errorState directly even when
                // onError is supplied.
                when (e) {
                    is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                    is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                    is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                    is HttpException -> {
                        // A 502, a 404 or a 302 all end up as UNKNOWN_ERROR.
                        when (e.code()) {
                            502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                    else -> onError?.invoke(e.message) ?: run {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
}
