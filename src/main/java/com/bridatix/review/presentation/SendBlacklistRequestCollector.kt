/*
 * Receives each blacklist response and publishes its data payload to reviewVm._blacklistResponse.
 * A BaseResponse marked unsuccessful is logged with its endpoint and reported through onError, yet
 * its data is still published afterwards. Exceptions raised while handling, including a failed
 * cast to BlacklistResponse, become error-state keys here and are not rethrown.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SendBlacklistRequestCollector(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val reviewVm: ReviewBottomSheetVM,
    ) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            if (value is BaseResponse && value.isSuccess == false) {
                // A missing backend message is reported as UNKNOWN_ERROR.
                val errorCode = value.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(errorCode, value.ep)
                onError?.invoke(errorCode)
            }
            val data = (value as BlacklistResponse).data
            reviewVm._blacklistResponse.value = data
        } catch (e: Exception) {
            // Known network exceptions get fixed keys, and every HTTP status gives UNKNOWN_ERROR.
            // Other exceptions reach onError if one is set; otherwise their message goes to
            // _errorState.
            when (e) {
                is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    when (e.code()) {
                        502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
            }
        }
    }
}
