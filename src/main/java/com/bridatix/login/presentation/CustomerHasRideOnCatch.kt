/*
 * Error hook for the customer-has-ride flow: it turns loading off, turns the throwable into a
 * message and reports it.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class CustomerHasRideOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<CustomerHasRideModel>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        // An Exception is first passed to mapToErrorConstantOrNull. If that returns null, an
        // HttpException becomes "UNKNOWN_ERROR" and anything else uses its own, possibly null,
        // message. A non-Exception Throwable skips the mapping.
        val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorMessage) ?: run {
            model._errorState.value = errorMessage
        }
    }
}
