/*
 * Collects a coupon-unapply flow of any type T and hands each item to UnapplyCouponCollector.
 * Around that it toggles a loading indicator and turns upstream failures into an error string,
 * each time preferring the caller's callback over the view model's state.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun <T> CoroutineScope.unapplyCouponCollectBaseFlow(
    baseFlow: Flow<T>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    couponVM: CouponVM,
    isComeFromTripConfirm: Boolean
) {
    return baseFlow
        .onStart {
            // invoke returns Unit, never null, so the run block executes only when onLoading is
            // null. Even then, the shared loading state changes only for an explicit false; null
            // or true leave it alone.
            onLoading?.invoke(true) ?: run {
                if (isBackgroundRequest == false) {
                    baseViewModel._loadingState.value = true
                } else {
                    null
                }
            }
        }
        .catch {
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false) {
                    baseViewModel._loadingState.value = false
                } else {
                    null
                }
            }

            // Exceptions first go through mapToErrorConstantOrNull. If that yields null, an
            // HttpException becomes UNKNOWN_ERROR and anything else falls back to its own message,
            // which may itself be null.
            val errorMessage = (it as? Exception)?.let { e ->
                baseViewModel.mapToErrorConstantOrNull(e)
            } ?: it.takeIf { ex -> ex is HttpException }?.let { "UNKNOWN_ERROR" }
            ?: it.message

            onError?.invoke(errorMessage) ?: run {
                baseViewModel._errorState.value = errorMessage
            }
        }
        .onCompletion {
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false) {
                    baseViewModel._loadingState.value = false
                } else {
                    null
                }
            }
        }
        .collect(UnapplyCouponCollector(
            baseViewModel = baseViewModel,
            onError = onError,
            scope = this,
            couponVM = couponVM,
            isComeFromTripConfirm = isComeFromTripConfirm
        ))
}
