/*
 * Handles a failed flow by first stopping the loading indicator, using the same rule as
 * completion, and then turning the throwable into error text. That text goes to onError when one
 * is given, otherwise to baseViewModel._errorState.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ClaimableCampaignOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ClaimableCampaignsResponse>,
        e: Throwable
    ) {
        if (onLoading != null) {
            onLoading?.invoke(false)
        } else if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = false
        }

        // Only Exceptions are offered to the mapper. If the mapper returns null or the throwable
        // is not an Exception, an HttpException gives "UNKNOWN_ERROR" and anything else gives its
        // own message.
        val errorConstant = (e as? Exception)?.let {
            baseViewModel.mapToErrorConstantOrNull(it)
        }
            ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }
        // The run block sets shared state only when onError is null.
        onError?.invoke(errorConstant) ?: run {
            baseViewModel._errorState.value = errorConstant
        }
    }
}
