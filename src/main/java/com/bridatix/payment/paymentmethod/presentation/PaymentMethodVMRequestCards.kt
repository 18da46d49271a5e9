/*
 * Fetches Masterpass cards, publishes the result as an Event, and enables recurring payments when
 * a card list arrives. Failures become an error constant, and foreground requests set loading
 * first and clear it in finally.
 */
package com.bridatix.payment.paymentmethod.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.result.MasterpassResult
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

fun PaymentMethodVM.requestCards(
    isBackgroundReq: Boolean,
    forceRefresh: Boolean
) {
    viewModelScope.launch {
        // Background refreshes skip the spinner; the same check in finally keeps setting and
        // clearing paired.
        if (isBackgroundReq.not()) {
            _loadingState.value = true
        }
        try {
            val result = getMasterpassCardsUseCase(forceRefresh)
            _masterpassResult.value = Event(result)

            // Only a successful card list starts recurring setup, and a null list is passed as
            // empty.
            if (result is MasterpassResult.Success.CardList) {
                enableRecurringPayments(
                    result.cards?: emptyList()
                )
            }

        } catch (e: Exception) {
            // Handle the technical errors (Network, Timeout, Protocol)
            _errorState.value =
                // Try to map domain exceptions first
                mapToErrorConstantOrNull(e) ?: when {
                    // These are tried only after domain mapping fails; any other exception,
                    // including every HttpException, ends as UNKNOWN_ERROR.
                    e is TimeoutException -> "TIME_OUT"

                    e is ProtocolException -> "TRY_AGAIN"

                    e is EOFException -> "ERROR_EOFE"

                    // Standard HTTP error without explicit mapping
                    e is HttpException && e.code() >= 400 -> {
                        "UNKNOWN_ERROR"
                    }

                    // Ultimate fallback
                    else -> "UNKNOWN_ERROR"
                }

        } finally {
            if (isBackgroundReq.not()) {
                _loadingState.value = false
            }
        }
    }
}
