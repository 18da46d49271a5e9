/*
 * Handles an exception from a payment-method status flow by first clearing the loading state and
 * then reporting an error message. The message goes to onError if it is supplied, otherwise to the
 * view model's error state.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DefaultPaymentMethodOnError (
        private val onLoading: ((Boolean) -> Unit)?,
        private val baseViewModel: BaseViewModel,
        private val onError: ((String?) -> Unit)?,
        private val isBackgroundReq: Boolean,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>,
        e: Throwable
    ) {
        if (onLoading != null)
            onLoading.invoke(false)
        else if (!isBackgroundReq)
            baseViewModel._loadingState.value = false

        // If the view model maps the Exception to an error constant, that constant is used.
        // Otherwise an HttpException becomes "UNKNOWN_ERROR" and anything else uses its own
        // message, which may be null. A Throwable that is not an Exception skips the mapping step.
        val errorMsg = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) } ?:
        if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null)
            onError.invoke(errorMsg)
        else
            baseViewModel._errorState.value = errorMsg
    }
}
