/*
 * Handles each value from the secondary-vehicle request. A BaseResponse marked unsuccessful is
 * logged as a backend error with its endpoint and passed to onError, with UNKNOWN_ERROR standing
 * in for a missing message. The value is then read as a SecondaryVehicleResponse, and its data is
 * published to SearchDriverVM. Exceptions thrown here are turned into error values and not
 * rethrown.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class SecondaryVehicleListCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    scope: CoroutineScope,
    private val searchDriverVM: SearchDriverVM,
) : FlowCollector<T> {
    @Suppress("SwallowedException")
    override suspend fun emit(value: T) {
        try {
            // Comparing with false means a null isSuccess is not treated as a failure.
            if (value is BaseResponse && value.isSuccess == false) {
                value.message?.let {
                    viewModel.logBackendError(it, value.ep)
                    onError?.invoke(it)
                } ?: run {
                    val unknownMsg = "UNKNOWN_ERROR"
                    viewModel.logBackendError(unknownMsg, value.ep)
                    onError?.invoke(unknownMsg)
                }
            }
            (value as SecondaryVehicleResponse).let {
                searchDriverVM._secondaryVehicleFlow.value = it.data
            }
        } catch (e: Exception) {
            // Timeout, protocol and EOF exceptions map to fixed constants on the shared error
            // state, and every HTTP status ends as UNKNOWN_ERROR. Any other exception goes to
            // onError if one is given, else to the error state.
            when (e) {
                is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                }

                else -> onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
            }
        }
    }
}
