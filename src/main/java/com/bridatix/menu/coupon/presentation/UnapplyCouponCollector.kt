/*
 * Handles each item of an unapply-coupon flow by reporting a failed backend response and, on
 * success, clearing the applied coupon, unselecting every listed coupon and reloading the list.
 * Failures thrown during this work become fixed error constants or the exception message.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class UnapplyCouponCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val couponVM: CouponVM,
    private val isComeFromTripConfirm: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // A failed BaseResponse is logged and passed to onError, or to the error state when
            // there is no onError, and processing continues below.
            val errorMessage = if (value is BaseResponse && value.isSuccess == false) {
                val errorMsg = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(errorMsg, value.ep)
                errorMsg
            } else {
                null
            }
            if (errorMessage != null) {
                onError?.invoke(errorMessage) ?: run {
                    baseViewModel._errorState.value = errorMessage
                }
            }

            // The value is assumed to be an UnapplyPassengerCrmCouponResponse; any other type
            // throws ClassCastException, which lands in the else branch below.
            val response = value as UnapplyPassengerCrmCouponResponse
            // Null counts as success, and only an explicit false in either flag blocks the reset.
            // For example, isSuccess null with success true passes, while success false does not.
            val isSuccess = response.isSuccess != false && response.success != false

            if (isSuccess) {
                couponVM.appliedCoupon = null

                // Clear the applied mark on every coupon in the list
                val resetList = couponVM._couponList.value.map { item ->
                    item.copy(isSelected = false)
                }
                // The whole list is reassigned with copies, so the stored list is replaced rather
                // than mutated.
                couponVM._couponList.value = resetList

                // Runs only after appliedCoupon and every selection are cleared, passing on the
                // origin flag.
                couponVM.getCoupons(isComeFromTripConfirm)
            }
        } catch (e: Exception) {
            // These named exceptions write straight to _errorState without consulting onError;
            // only the else branch prefers the callback.
            when (e) {
                is TimeoutException -> baseViewModel._errorState.value = "TIME_OUT"
                is ProtocolException -> baseViewModel._errorState.value = "TRY_AGAIN"
                is EOFException -> baseViewModel._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every status, whether 502, another 5xx, a 4xx or anything else, ends as
                    // UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> (onError?.invoke(e.message) ?: run {
                    baseViewModel._errorState.value = e.message
                })
            }
        }
    }
}
