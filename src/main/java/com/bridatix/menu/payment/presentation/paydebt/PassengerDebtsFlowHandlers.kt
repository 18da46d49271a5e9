/*
 * Shared helpers for a passenger-debts flow. One signals that loading has started. The other
 * clears loading and reports an error. Both choose between caller callbacks and the shared view
 * model state.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException
import kotlinx.coroutines.flow.FlowCollector
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse

/** Loading state başlangıcı */
internal suspend fun FlowCollector<PassengerGetDebtsResponse>.startPassengerDebtsLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    viewModel: BaseViewModel,
) {
    // When onLoading is null, the shared flag is set only if isBackgroundRequest is exactly false,
    // so null counts as background.
    onLoading?.invoke(true) ?: run {
        if (isBackgroundRequest == false) viewModel._loadingState.value = true
    }
}

/** Error handling */
internal suspend fun FlowCollector<PassengerGetDebtsResponse>.handlePassengerDebtsError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
) {
    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false) viewModel._loadingState.value = false
    }

    // A mapped error constant wins. Otherwise an HttpException becomes UNKNOWN_ERROR, and any
    // other throwable passes on its possibly null message.
    val errorMessage = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    onError?.invoke(errorMessage) ?: run {
        viewModel._errorState.value = errorMessage
    }
}
