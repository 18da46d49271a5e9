/*
 * Collects one applied-coupon response flow inside a coroutine, wrapping it with start, error and
 * completion steps and passing each emitted value to FetchWalletAppliedCouponCollector, which
 * writes results into vm and model. The operator order matters: catch sees only failures from the
 * source and onStart, not from the collector, and onCompletion runs last, after a normal end, a
 * caught error or a cancellation.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Collects the applied coupon flow, driving loading and error state around it
internal suspend fun <T> CoroutineScope.fetchWalletAppliedCouponCollect(
    thisCollectFlow: Flow<CommonData<AppliedCouponModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: ReservationVM
) {
    thisCollectFlow
        .onStart {
            WalletAppliedCouponOnStart(onLoading, isBackgroundReq, model)(this)
        }
        .catch { e ->
            WalletAppliedCouponOnError(onLoading, model, onError, isBackgroundReq)(this, e)
        }
        .onCompletion {
            // Loading is cleared here even when catch handled an error, because onCompletion sits
            // after catch.
            fetchWalletAppliedCouponCompletion(onLoading, isBackgroundReq, model)
        }
        .collect(
            FetchWalletAppliedCouponCollector(
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                model = model,
                vm = vm,
                scope = this
            )
        )
}
