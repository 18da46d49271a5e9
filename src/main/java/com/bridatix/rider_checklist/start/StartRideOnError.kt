/*
 * Handles a start-ride flow failure the same way as the sign-agreements error handler: it clears
 * loading, maps the throwable to a message and reports it.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class StartRideOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) : suspend (FlowCollector<CommonData<StartRideModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<StartRideModel>>, e: Throwable) {
        if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq) viewModel._loadingState.value =
            false
        // If mapping yields null or e is not an Exception, an HttpException becomes UNKNOWN_ERROR
        // and anything else its own message, which may be null.
        val message = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // A supplied onError callback receives the message in place of the view model's error
        // state.
        if (onError != null) {
            onError.invoke(message)
        } else {
            viewModel._errorState.value = message
        }
    }
}
