/*
 * Reports an upstream failure of the unapply flow. Loading is switched off first. The cause then
 * becomes a message that goes to onError or, when no callback was given, to the view model's error
 * state.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CouponVMReplaceAppliedCouponOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) : suspend (FlowCollector<in UnapplyPassengerCrmCouponResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in UnapplyPassengerCrmCouponResponse>, cause: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) {
                viewModel._loadingState.value = false
            }
        }
        // Bilinen hata sabitine eşlenemezse HTTP hataları genel hataya, diğerleri mesajına düşer
        val message = (cause as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (cause is HttpException) "UNKNOWN_ERROR" else cause.message
        onError?.invoke(message) ?: run {
            viewModel._errorState.value = message
        }
    }
}
