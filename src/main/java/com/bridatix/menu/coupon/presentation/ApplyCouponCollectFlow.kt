/*
 * Runs the apply-coupon request flow, keeping a loading indicator in step with it and turning
 * failures into an error string. Loading goes to onLoading when one is given. Otherwise
 * model._loadingState is set, but only when isBackgroundRequest is exactly false, so a null value
 * acts like a background request. Each emitted response is handed to ApplyCouponResponseCollector,
 * which shares this model, vm, item and onError.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ApplyPassengerCrmCouponResponse
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.applyCouponCollectFlow(
    thisCollectBaseFlow: Flow<ApplyPassengerCrmCouponResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: CouponVM,
    item: CouponListItem,
    isComeFromTripConfirm: Boolean,
) {
    thisCollectBaseFlow
        .onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = true
                }
            }
        }
        .catch { throwable ->
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }

            // A Throwable that is not an Exception, such as an Error, skips the mapping and falls
            // through to the HttpException check and then to its own message.
            val exception = throwable as? Exception
            val mappedMessage = exception?.let { model.mapToErrorConstantOrNull(it) }

            // The message is chosen in order: the mapped constant, then "UNKNOWN_ERROR" for any
            // HttpException, then the throwable's own message, which may be null.
            val errorMessage = mappedMessage ?: if (throwable is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                throwable.message
            }
            if (onError != null) {
                onError.invoke(errorMessage)
            } else {
                model._errorState.value = errorMessage
            }
        }
        .onCompletion {
            // This also runs after catch and on cancellation, so a failed request sets the loading
            // flag to false twice, which is harmless.
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }
        }
        .collect(
            ApplyCouponResponseCollector(
                model, onError, this, vm, item, isComeFromTripConfirm
            )
        )
}
