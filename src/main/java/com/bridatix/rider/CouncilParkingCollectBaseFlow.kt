/*
 * Runs a flow of council parking points to completion while showing a loading indicator and
 * routing errors. Loading goes to onLoading when it is given; otherwise it goes to the base view
 * model's loading state, but only when isBackgroundRequest is exactly false, so null counts as
 * background. Exceptions from upstream are turned into a message by catch and sent to onError or
 * the shared error state. Each emitted response is checked, and a successful one replaces
 * riderMainVM's council parking points. onCompletion clears loading after either path.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCouncilParkingPointsResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Small wrapper that centralizes standard base-flow behavior for council parking points
 */

class CouncilParkingCollectBaseFlow(
    private val flow: Flow<GetCouncilParkingPointsResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val riderMainVM: RiderMainVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                if (onLoading != null) onLoading.invoke(true)
                else if (isBackgroundRequest == false) baseViewModel._loadingState.value = true
            }
            .catch { throwable ->
                if (onLoading != null) onLoading.invoke(false)
                else if (isBackgroundRequest == false) baseViewModel._loadingState.value = false

                // mapToErrorConstantOrNull is tried first and only for Exception. A null result,
                // or a non-Exception Throwable, falls back to "UNKNOWN_ERROR" for HttpException
                // and otherwise to the throwable's own message, which may be null.
                val errorMessage: String? =
                    (throwable as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                        ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message

                // When onError is set, invoke returns Unit rather than null, so run writes the
                // shared error state only when onError is null.
                onError?.invoke(errorMessage)
                    ?: run { baseViewModel._errorState.value = errorMessage }
            }
            .onCompletion {

                // This also runs after catch has handled a failure, so on that path loading is
                // switched off twice.
                if (onLoading != null) onLoading.invoke(false)
                else if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
            }
            .collect { result ->
                try {

                    // Failure is reported only when isSuccess is exactly false. A null isSuccess
                    // neither reports an error nor stores data.
                    if (result is BaseResponse) {
                        if (result.isSuccess == false) {
                            // A null backend message is reported and logged as "UNKNOWN_ERROR".
                            val errorMessage = result.message ?: "UNKNOWN_ERROR"
                            baseViewModel.logBackendError(errorMessage, result.ep)
                            onError?.invoke(errorMessage)
                        }
                    }

                    // Each successful emission overwrites the previous points value, including
                    // with null data.
                    if (result.isSuccess == true) {

                        riderMainVM._councilParkingPoints.value = result.data
                    }
                } catch (e: Exception) {
                    // The catch operator above only handles upstream exceptions. Errors thrown
                    // inside this collect block, including from onError, are mapped here instead.
                    when (e) {
                        is TimeoutException -> baseViewModel._errorState.value = "TIME_OUT"
                        is ProtocolException -> baseViewModel._errorState.value = "TRY_AGAIN"
                        is EOFException -> baseViewModel._errorState.value = "ERROR_EOFE"
                        is HttpException -> baseViewModel._errorState.value = when {

                            e.code() == 502 -> "UNKNOWN_ERROR"

                            e.code() in 500..599 -> "UNKNOWN_ERROR"

                            e.code() in 400..499 -> "UNKNOWN_ERROR"
                            else -> "UNKNOWN_ERROR"
                        }
                        else -> onError?.invoke(e.message)
                            ?: run { baseViewModel._errorState.value = e.message }
                    }
                }
            }
    }
}
