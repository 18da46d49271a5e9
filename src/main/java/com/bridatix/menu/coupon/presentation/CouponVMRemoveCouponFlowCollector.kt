/*
 * Handles each response of the remove-coupon flow. A reply with isSuccess == false is logged and
 * its message, or UNKNOWN_ERROR, is passed to onError. Otherwise the applied coupon is dropped if
 * it matches couponItem, and the list is fetched again. Exceptions thrown while handling the
 * response are mapped to error-state strings here, because an upstream catch operator does not see
 * failures thrown in emit.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import com.bridatix.menu.campaign.domain.entity.CouponListItem

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CouponVMRemoveCouponFlowCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val couponVM: CouponVM,
    private val couponItem: CouponListItem,
    private val isComeFromTripConfirm: Boolean
) : FlowCollector<RemovePassengerCrmCouponResponse> {
    override suspend fun emit(value: RemovePassengerCrmCouponResponse) {
        try {
            // A failed reply is only reported here; the next check also fails on isSuccess ==
            // false, so no clearing or reload follows.
            if (value is BaseResponse && value.isSuccess == false) {
                val errorMsg = value.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(errorMsg, value.ep)
                onError?.invoke(errorMsg)
            }
            // Server başarısız dönmediyse ve aynı kupon uygulanmışsa uygulanmış kuponu temizle
            if (value.isSuccess != false && value.success != false) {
                val appliedCoupon = couponVM.appliedCoupon


                // Matching goes through CouponVM.isSameCoupon, and an applied coupon that does not
                // match is left in place.
                if (appliedCoupon != null && couponVM.isSameCoupon(appliedCoupon, couponItem)) {
                    couponVM.appliedCoupon = null
                }
                // Listeyi yeniden çek
                couponVM.getCoupons(isComeFromTripConfirm)
            }
        } catch (e: Exception) {
            when (e) {
                is TimeoutException ->             viewModel._errorState.value = "TIME_OUT"

                is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"

                is EOFException -> viewModel._errorState.value = "ERROR_EOFE"

                is HttpException -> {
                    // Codes are tested in order, so 502 is taken before the 500..599 range; every
                    // branch sets UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> {

                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {

                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {

                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // invoke returns Unit, so run executes only when onError is null, and then the
                    // raw exception message goes to the error state.
                    onError?.invoke(e.message) ?: run {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
