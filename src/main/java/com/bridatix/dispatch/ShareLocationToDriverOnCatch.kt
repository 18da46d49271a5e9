/*
 * Serves as the catch step of a share-location-to-driver flow. It clears loading the same way
 * ShareLocationToDriverOnStart set it, then derives an error message and sends it to onError or
 * the view model's error state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CommonLatLonModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class ShareLocationToDriverOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CommonLatLonModel?>>, e: Throwable) {
        when {
            onLoading != null -> onLoading.invoke(false)
            else -> if (!isBackgroundReq) viewModel._loadingState.value = false
        }
        // For example, an unmapped HttpException gives "UNKNOWN_ERROR", while an unmapped timeout
        // exception gives its own message.
        val msg = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)

        when {
            onError != null -> onError.invoke(msg)
            else -> viewModel._errorState.value = msg
        }
    }
}
