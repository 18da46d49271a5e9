/*
 * Ends a failed wallet applied-coupon request: loading is switched off and the throwable becomes a
 * message for onError, or for the base model's error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class WalletAppliedCouponOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<AppliedCouponModel?>>, e: Throwable) {
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
        // Throwables that are not Exceptions skip the model's mapping; an unmapped HttpException
        // becomes UNKNOWN_ERROR, anything else keeps its own, possibly null, message.
        val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }
        onError?.invoke(msg) ?: run { model._errorState.value = msg }
    }
}
