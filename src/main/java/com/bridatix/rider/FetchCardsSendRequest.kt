/*
 * Fetches masterpass cards once through riderMainVM's use case and publishes the result to its
 * masterpass result. For a card-list success, it also enables recurring payments. Loading is
 * toggled only when isBackgroundReq is exactly false. Any exception is mapped into the base view
 * model's error state.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.result.MasterpassResult
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Suspend lambda that fetches masterpass cards and forwards them to [RiderMainVM]
 */
class FetchCardsSendRequest(
    private val isBackgroundReq: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val riderMainVM: RiderMainVM,
    private val forceRefresh: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = true
        }

        try {
            val result = riderMainVM.getMasterpassCardsUseCase(forceRefresh)
            // The result is published before the type check, so every returned result type reaches
            // observers, not just card lists.
            riderMainVM._masterpassResult.value = Event(result)

            if (result is MasterpassResult.Success.CardList) {
                // A null card list is passed on as an empty list.
                riderMainVM.enableRecurringPayments(result.cards ?: emptyList())
            }
        } catch (e: Exception) {
            // A constant from mapToErrorConstantOrNull wins; the type-based constants apply only
            // when it returns null.
            baseViewModel._errorState.value =
                baseViewModel.mapToErrorConstantOrNull(e) ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    is HttpException -> if (e.code() >= 400) "UNKNOWN_ERROR" else "UNKNOWN_ERROR"
                    else -> "UNKNOWN_ERROR"
                }
        } finally {
            // This is in finally, so loading is cleared after success, after a mapped exception
            // and after cancellation.
            if (isBackgroundReq == false) {
                baseViewModel._loadingState.value = false
            }
        }
    }
}
