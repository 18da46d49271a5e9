/*
 * Handles a failure in the address flow by clearing loading and reporting an error key, in the
 * same way as the catch step in the collector.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class AddressDestinationOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend operator fun invoke(collector: FlowCollector<MyAddressesResponse>, e: Throwable) {
        onLoading?.invoke(false) ?: run { if (isBackgroundRequest == false) model._loadingState.value = false }
        // The mapped constant comes first. Otherwise an HttpException becomes UNKNOWN_ERROR and
        // other throwables pass their message, which may be null.
        val errorKey = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorKey) ?: run { model._errorState.value = errorKey }
    }
}
