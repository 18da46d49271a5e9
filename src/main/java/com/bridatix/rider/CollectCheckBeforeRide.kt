/*
 * Collects a check-before-ride flow on the caller's coroutine, shows and clears loading around it,
 * and publishes any returned model into the rider view model. Failures from upstream go through
 * the catch stage. Failures raised while handling an item go through the try inside collect. Both
 * report either to the optional callback or to the base view model's error state.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBeforeRideModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend inline fun CoroutineScope.collectCheckBeforeRide(
    flow: Flow<CommonData<CheckBeforeRideModel?>>,
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    vm: RiderMainVM
) {
    // A supplied callback takes precedence; without one, the shared loading state is touched only
    // for foreground requests, so a background request with no callback shows nothing.
    flow.onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else if (!isBackgroundReq) {
                viewModel._loadingState.value = true
            }
        }.catch {
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (!isBackgroundReq) {
                viewModel._loadingState.value = false
            }
            // Non-Exception throwables skip the mapping; when it yields null, an HttpException
            // becomes UNKNOWN_ERROR and anything else falls back to its own message.
            val errorConstant = (it as? Exception)?.let { e -> viewModel.mapToErrorConstantOrNull(e) }
                ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
            if (onError != null) {
                onError.invoke(errorConstant)
            } else {
                viewModel._errorState.value = errorConstant
            }
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (!isBackgroundReq) {
                viewModel._loadingState.value = false
            }

        }.collect {
            try {
                // A null isSuccess counts as failure and takes the else branch.
                if (it.isSuccess == true) {
                    it.data?.let { data ->
                        vm._checkBeforeRideStateFlow.emit(data)
                        vm.currentDebtAmount = data.debtAmount
                    } ?: run {
                        // A success without data is reported with a fixed message, always to the
                        // error state and never to onError.
                        viewModel._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // Even on failure, a returned model is still published before reporting the error.
                    it.data?.let { data ->
                        vm._checkBeforeRideStateFlow.emit(data)
                        vm.currentDebtAmount = data.debtAmount
                    }
                    if (onError != null) {
                        onError.invoke(it.message)
                    } else {
                        viewModel._errorState.value = it.message
                    }
                    // Logging runs after reporting, whichever target received the message.
                    viewModel.logBackendError(it.message, it.ep)
                }

            } catch (ex: Exception) {
                // Only the final branch honours onError; the known exception types always write
                // fixed constants straight to the error state.
                when (ex) {
                    is TimeoutException -> {
                        viewModel._errorState.value = "TIME_OUT"
                    }

                    is ProtocolException -> {
                        viewModel._errorState.value = "TRY_AGAIN"
                    }

                    is EOFException -> {
                        viewModel._errorState.value = "ERROR_EOFE"
                    }

                    is HttpException -> {
                        // Every status code, for example 404 or 502, ends up as UNKNOWN_ERROR.
                        when (ex.code()) {
                            502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }

                    else -> {
                        if (onError != null) {
                            onError.invoke(ex.message)
                        } else {
                            viewModel._errorState.value = ex.message
                        }
                    }
                }
            }
        }
}
