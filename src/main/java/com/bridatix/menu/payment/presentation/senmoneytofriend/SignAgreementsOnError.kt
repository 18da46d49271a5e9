/*
 * Handles a sign-agreements flow failure in catch style. Loading is cleared, the error becomes one
 * message, and that message goes to onError or, when onError is null, to model._errorState.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SignAgreementsOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) : suspend (FlowCollector<BaseResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse>, e: Throwable) {
        onLoading?.invoke(false)
            ?: run { if (isBackgroundRequest == false) model._loadingState.value = false }

        // mapToErrorConstantOrNull wins for exceptions. When it returns null, an HttpException
        // gives "UNKNOWN_ERROR", and other throwables, including non-Exception errors, give their
        // own message.
        val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
        } else {
            e.message
        }


        onError?.invoke(errorMessage)
            ?: run { model._errorState.value = errorMessage }
    }
}
