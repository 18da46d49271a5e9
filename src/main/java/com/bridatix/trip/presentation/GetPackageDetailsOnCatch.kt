/*
 * Handles a failure thrown upstream of the package-details flow. It clears the loading indicator,
 * turns the throwable into a message and delivers that message.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class GetPackageDetailsOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out GetPackageModel>>, e: Throwable) {
        // A supplied onLoading wins, and the shared loading state changes only for foreground
        // requests.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        // A mapped constant wins. An unmapped HttpException becomes "UNKNOWN_ERROR", and any other
        // throwable gives its own message, which may be null. Non-Exception throwables skip
        // mapping.
        val msg = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // onError is used when given, and otherwise the view model's error state is set.
        onError?.invoke(msg) ?: run { model._errorState.value = msg }
    }
}
