/*
 * Handles a failure in the booking-info flow by clearing the loading indicator and reporting an
 * error message. The message goes to onError when given, or else to the shared error state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class GetBookingInfoOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((errorCode: String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {

    operator fun invoke(collector: FlowCollector<CommonData<out BookingModel>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) model._loadingState.value = false
        }
        // A known exception maps to its error constant. An unmapped HttpException becomes
        // UNKNOWN_ERROR, and any other throwable reports its own message.
        val errorMsg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorMsg) ?: run {
            model._errorState.value = errorMsg
        }
    }
}
