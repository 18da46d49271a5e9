/*
 * Handles an upstream failure in the customer-has-ride flow. It ends loading, turns the throwable
 * into a message and reports it through onError or the view model's error state. Nothing is
 * emitted, so collection ends normally.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class CustomerHasRideOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CustomerHasRideModel?>>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
        // An Exception that the view model maps to a constant uses that constant. Otherwise an
        // HttpException gives UNKNOWN_ERROR, and anything else gives its own message, which may be
        // null.
        val exceptionValue: String? = (e as? Exception)?.let {
            viewModel.mapToErrorConstantOrNull(it)
        } ?: if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            e.message
        }
        if (onError != null) {
            onError(exceptionValue)
        } else {
            viewModel._errorState.value = exceptionValue
        }
    }
}
