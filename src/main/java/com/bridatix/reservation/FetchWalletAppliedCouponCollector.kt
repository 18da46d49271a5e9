/*
 * Applies each applied-coupon response: a success with data is published to vm._appliedCoupon and
 * saved to shared preferences, while a failure goes to the typed callback and then to onError, or
 * to model._errorState when onError is null, and is logged. An exception thrown while handling a
 * value is caught for that value alone, so emit returns normally and later emissions are still
 * handled.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Handles each response emitted by the applied coupon flow
internal class FetchWalletAppliedCouponCollector<T>(
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: ReservationVM,
    private val scope: CoroutineScope
): FlowCollector<CommonData<AppliedCouponModel?>> {
    override suspend fun emit(value: CommonData<AppliedCouponModel?>) {
        try {
            // isSuccess is nullable, and only an explicit true counts as success, so a null flag
            // takes the failure branch.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    vm._appliedCoupon.value = data
                    vm.sharedPrefManager.saveWalletCouponToSharedPrefs(
                        data
                    )
                } else {
                    // Error state with empty data
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                onErrorDataTyped?.invoke(value.data as? T)
                if (onError != null) onError.invoke(value.message)
                else model._errorState.value = value.message
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message)
            else model._errorState.value = e.message
        }
    }
}
