/*
 * Handles each applied-coupon response: a successful one with data is cast to AppliedCouponModel,
 * stored as the view model's applied coupon and saved to shared preferences, while other outcomes
 * become error messages sent to onError or to the model's error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CardAppliedCouponCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: ReservationVM,
) : FlowCollector<CommonData<*>> {
    override suspend fun emit(value: CommonData<*>) {
        try {
            // A null isSuccess counts as failure and takes the error branch.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // A payload of another type throws ClassCastException here, which the catch
                    // below reports like any other failure.
                    val coupon = data as AppliedCouponModel
                    vm._appliedCoupon.value = coupon
                    vm.sharedPrefManager.saveCardCouponToSharedPrefs(coupon)
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed error handler runs first; the message is still reported and logged afterwards
                onErrorDataTyped?.invoke(value.data)
                // invoke returns Unit when onError exists, so run only executes when onError is
                // null and the message then lands in the error state.
                onError?.invoke(value.message) ?: run {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            val msg = e.message
            onError?.invoke(msg) ?: run { model._errorState.value = msg }
        }
    }
}
