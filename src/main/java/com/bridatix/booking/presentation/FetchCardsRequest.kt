/*
 * Loads the saved Masterpass cards, publishes the result as a one-shot Event, and hands any
 * returned card list to enableRecurringPayments. Failures become an error string on the given
 * model. The loading flag is raised and cleared only when isBackgroundReq is exactly false, so
 * null behaves like a background call.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.result.MasterpassResult
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

private suspend fun TripConfirmVM.fetchCardsRequest(
    isBackgroundReq: Boolean?, model: BaseViewModel, forceRefresh: Boolean
) {
    if (isBackgroundReq == false) model._loadingState.value = true
    try {
        val masterpassResult = getMasterpassCardsUseCase(forceRefresh)
        _masterpassResult.value = Event(masterpassResult)

        if (masterpassResult is MasterpassResult.Success.CardList) {
            // A null card list is treated as empty, so enableRecurringPayments still runs.
            val cards = masterpassResult.cards ?: emptyList()
            enableRecurringPayments(cards)
        }

    } catch (e: Exception) {
        // The shared mapper's constant wins; the fallback names only three exception types, and
        // everything else gives UNKNOWN_ERROR.
        model._errorState.value = model.mapToErrorConstantOrNull(e) ?: when (e) {
            is TimeoutException -> "TIME_OUT"
            is ProtocolException -> "TRY_AGAIN"
            is EOFException -> "ERROR_EOFE"
            is HttpException -> "UNKNOWN_ERROR"
            else -> "UNKNOWN_ERROR"
        }
    } finally {
        // Uses the same test as the start, so the flag is cleared on success and failure alike.
        if (isBackgroundReq == false) {
            model._loadingState.value = false
        }
    }
}
