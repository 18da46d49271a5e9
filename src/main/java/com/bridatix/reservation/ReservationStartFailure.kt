/*
 * Handles an exception from upstream of the reservation-start flow's catch. It lowers loading
 * through onLoading if that is given, otherwise through the shared state unless the request runs
 * in the background, and then reports a mapped error.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ReservationStartFailure(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<ReservationStartModel>>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }

        // Exceptions go through mapToErrorConstantOrNull first. A null result, or a Throwable that
        // is not an Exception, gives UNKNOWN_ERROR for HttpException and the raw message
        // otherwise.
        val mappedErr =
            (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) } ?: when (e) {
                is HttpException -> "UNKNOWN_ERROR"
                else -> e.message
            }

        onError?.invoke(mappedErr) ?: run {
            viewModel._errorState.value = mappedErr
        }
    }
}
