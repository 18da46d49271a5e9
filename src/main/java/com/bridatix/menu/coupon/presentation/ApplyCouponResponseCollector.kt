/*
 * Handles each apply-coupon response on the coupon view model. A failed response produces an error
 * toast, and a successful one records the applied coupon and refreshes the list. Any exception
 * thrown while doing this becomes an error string.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ApplyPassengerCrmCouponResponse
import com.bridatix.base.utils.Event
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

internal class ApplyCouponResponseCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: CouponVM,
    private val item: CouponListItem,
    private val isComeFromTripConfirm: Boolean,
) : FlowCollector<ApplyPassengerCrmCouponResponse> {
    override suspend fun emit(value: ApplyPassengerCrmCouponResponse) {
        try {
            // Only an explicit isSuccess == false logs the error and calls onError. A response
            // with success == false alone only triggers the toast.
            if (value.isSuccess == false) {
                val msg = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(msg, value.ep)
                onError?.invoke(msg)
            }
            // Both flags are nullable, and null does not count as false. A response with both
            // flags null is therefore treated as applied.
            if (value.isSuccess == false || value.success == false) {
                vm._applyCouponErrorToast.tryEmit(Event(value.message ?: ""))
            } else {
                // Mark the coupon as applied, then refresh the list
                vm.appliedCoupon = item.copy(isSelected = true)
                vm._appliedCouponToast.tryEmit(Event(vm.appliedCoupon ?: item))
                // The current list is updated with the applied coupon before getCoupons is called,
                // so the selection shows at once.
                vm._couponList.value = vm.withAppliedCoupon(vm._couponList.value)
                vm.getCoupons(isComeFromTripConfirm)
            }
        } catch (e: Exception) {
            // This catches exceptions from the steps above, such as logBackendError, onError or
            // getCoupons. Every HttpException status ends up as the same constant; for example, a
            // 503 matches 500..599 and becomes "UNKNOWN_ERROR".
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    502 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                    else -> model._errorState.value = "UNKNOWN_ERROR"
                }
                else -> if (onError != null) {
                    onError.invoke(e.message)
                } else {
                    model._errorState.value = e.message
                }
            }
        }
    }

}
