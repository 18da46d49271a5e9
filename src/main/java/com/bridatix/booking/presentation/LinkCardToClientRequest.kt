/*
 * Runs the card-linking use case for the trip-confirmation view model and wraps its result in an
 * Event on that model; on failure it writes an error constant to the base view model's error
 * state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal class LinkCardToClientRequest(
    private val isBackgroundReq: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val tripConfirmVM: TripConfirmVM
) {
    suspend fun run() {
        // Only an explicit false toggles the spinner, here and in finally; a null flag behaves
        // like a background request and leaves loading untouched.
        if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = true
        }
        try {
            val result = tripConfirmVM.linkCardToClientUseCase()
            tripConfirmVM._masterpassResult.value = Event(result)
        } catch (err: Exception) {
            // The base view model's mapping wins; the type match below is used only when that
            // mapping returns null.
            baseViewModel._errorState.value =
                baseViewModel.mapToErrorConstantOrNull(err) ?: when (err) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    is HttpException -> {
                        if (err.code() >= 400) {
                            "UNKNOWN_ERROR"
                        } else "UNKNOWN_ERROR"
                    }

                    else -> "UNKNOWN_ERROR"
                }
        } finally {
            if (isBackgroundReq == false) {
                baseViewModel._loadingState.value = false
            }
        }
    }
}
