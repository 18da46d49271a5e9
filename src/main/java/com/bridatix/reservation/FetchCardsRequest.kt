/*
 * Loads Masterpass cards through the view model's use case, publishes the result wrapped in an
 * Event, and enables recurring payments when a card list comes back; any exception becomes an
 * error constant in the base model's error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.result.MasterpassResult

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

internal class FetchCardsRequest(
    private val isBackgroundReq: Boolean?,
    private val model: BaseViewModel,
    private val vm: ReservationVM,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only an explicit false shows loading; true and null leave it untouched, and finally
        // applies the same test so loading set here is cleared even when the call throws.
        if (isBackgroundReq == false) model._loadingState.value = true
        try {
            val result = vm.getMasterpassCardsUseCase(forceRefresh)
            vm._masterpassResult.value = Event(result)
            if (result is MasterpassResult.Success.CardList) {
                // A null card list is passed on as an empty list.
                vm.enableRecurringPayments(result.cards.orEmpty())
            }
        } catch (e: Exception) {
            // The base model's mapping wins; the when below only picks a constant when it returns
            // null.
            model._errorState.value = model.mapToErrorConstantOrNull(e)
                ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    is HttpException -> {
                        when {
                            400 <= e.code() -> "UNKNOWN_ERROR"
                            else -> "UNKNOWN_ERROR"
                        }
                    }
                    else -> "UNKNOWN_ERROR"
                }
        } finally {
            if (isBackgroundReq == false) model._loadingState.value = false
        }
    }
}
