/*
 * Enables recurring payments for a card list through the view model's use case, waits for the
 * returned job, and stores a mapped error code in the model's error state on any exception.
 */
package com.bridatix.reservation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend inline fun runEnableRecurringPayments(
    isBackgroundReq: Boolean?,
    model: BaseViewModel,
    vm: ReservationVM,
    cardList: List<CardListModel>
) {
    // Only an explicit false shows loading, while null skips it, and the finally block mirrors
    // this check.
    if (isBackgroundReq == false) model._loadingState.value = true
    try {
        val job = vm.enableRecurringPaymentsUseCase(
            vm.viewModelScope,
            cardList
        )
        // Waiting here keeps finally from clearing loading before the job ends.
        job.join()
    } catch (e: Exception) {
        val errorCode = model.mapToErrorConstantOrNull(e) ?: when (e) {
            is TimeoutException -> "TIME_OUT"
            is ProtocolException -> "TRY_AGAIN"
            is EOFException -> "ERROR_EOFE"
            is HttpException -> if (e.code() >= 400) "UNKNOWN_ERROR" else "UNKNOWN_ERROR"
            else -> "UNKNOWN_ERROR"
        }
        model._errorState.value = errorCode
    } finally {
        if (isBackgroundReq == false) model._loadingState.value = false
    }
}
