/*
 * Runs the Masterpass check use case and posts its result, wrapped in an Event, to vm's masterpass
 * type state. Failures become error-state constants. Foreground requests set the loading flag
 * around the call, and a null flag counts as background.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.result.MasterpassResult
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Suppress("IMPLICIT_CAST_TO_ANY")
internal suspend fun BaseViewModel.checkMasterpassSendRequest(
    isBackgroundReq: Boolean? = false,
    vm: TripConfirmVM
) {

    try {
        if (isBackgroundReq == false) {
            _loadingState.value = true
        }
        try {
            val response: MasterpassResult = vm.checkMasterpassUseCase.invoke()
            vm._masterpassType.value = Event(response)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            // The shared mapper takes priority, and the exception type decides only when the
            // mapper returns null; for example, a TimeoutException gives TIME_OUT.
            _errorState.value = mapToErrorConstantOrNull(e) ?: when (e) {
                is TimeoutException -> {
                    "TIME_OUT"
                }

                is HttpException -> {
                    "UNKNOWN_ERROR"
                }

                is ProtocolException -> {
                    "TRY_AGAIN"
                }

                is EOFException -> {
                    "ERROR_EOFE"
                }

                else -> "UNKNOWN_ERROR"
            }
        }
    } finally {
        // This sits in finally, so loading clears even when cancellation is rethrown.
        if (isBackgroundReq == false) {
            _loadingState.value = false
        }
    }
}
