/*
 * Handles each response of the remove-favorite-driver request and turns it into state on the
 * review sheet. A BaseResponse marked unsuccessful is logged and passed to onError first. The
 * value is then still cast to StatusResponse, and its success is written to
 * _favoriteDriverResponse. A success also clears both favorite flags. Any exception raised here,
 * including a failed cast, is mapped to an error-state key and not rethrown.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class RemoveFavoriteDriverCollector(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val reviewVm: ReviewBottomSheetVM,
    ) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            // Reporting a failure does not stop processing: after logging, control falls through
            // to the cast and the state updates below.
            if (value is BaseResponse && value.isSuccess == false) {
                val errorCode = value.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(errorCode, value.ep)
                onError?.invoke(errorCode)
            }
            val response = value as StatusResponse
            // Removal counts as successful if either the response or its status payload says so
            val status = response.isSuccess == true || response.data?.status == true

            reviewVm._favoriteDriverResponse.value = StatusModel(status)

            // Only a success resets the two favorite flags; on failure they keep whatever values
            // they had.
            if (status) {
                reviewVm._favoriteDriverState.value = false
                reviewVm._alreadyFavoriteDriverState.value = false
            }
        } catch (e: Exception) {
            // Timeout, protocol and EOF errors map to fixed keys, and every HTTP status maps to
            // UNKNOWN_ERROR. Any other exception, such as a ClassCastException from the cast, goes
            // to onError when one is set. Its Unit result is non-null, so the run block is
            // skipped; with no onError, the message goes to _errorState.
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
