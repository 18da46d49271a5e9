/*
 * Handles an upstream failure of the address-add flow by ending loading and reporting an error
 * key.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class AddressAddOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
) : suspend (FlowCollector<CommonData<out StatusModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>,
        throwable: Throwable
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = false
        }
        // An Exception goes through the view model's mapping first. If that yields null, an
        // HttpException becomes "UNKNOWN_ERROR" and anything else keeps its own message, which may
        // be null. A Throwable that is not an Exception skips the mapping.
        val errorMessageKey = (throwable as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
        onError?.invoke(errorMessageKey) ?: run {
            baseViewModel._errorState.value = errorMessageKey
        }
    }
}
