/*
 * Handles a failure of the setDefaultPaymentMethod flow: it stops loading, turns the throwable
 * into a message and delivers it to onError or to the shared error state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/** onCatch action for setDefaultPaymentMethod flow: hides loading and maps error to message or HTTP fallback. */
internal class SetDefaultPaymentMethodOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel>>,
        e: Throwable
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
        val exception = e as? java.lang.Exception
        // mapToErrorConstantOrNull is tried first when e is an Exception; if that yields null, or
        // e is not an Exception, an HttpException falls back to UNKNOWN_ERROR and anything else to
        // its own message, which may be null.
        val message = exception?.let { model.mapToErrorConstantOrNull(it) } ?: if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            e.message
        }
        // Only one target receives the message, so a supplied onError leaves the shared error
        // state unchanged.
        if (onError != null) {
            onError.invoke(message)
        } else {
            model._errorState.value = message
        }
    }
}
