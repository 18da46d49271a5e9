/*
 * Runs one applied-coupon request flow, passing the loading callback, background flag and base
 * view model to start, error and completion hooks, and hands each emitted response to a
 * CardAppliedCouponCollector that writes into the reservation view model.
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

internal class CardAppliedCouponCollectLambda(
    private val flow: Flow<CommonData<*>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: ReservationVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Because onStart sits upstream of catch, an exception from the start hook also reaches
        // the error hook; failures inside the collector do not, since catch only sees upstream
        // errors.
        flow.onStart {
            fetchCouponOnStart(onLoading, isBackgroundReq, model)
        }.catch { e ->
            fetchCouponOnError(onLoading, model, onError, isBackgroundReq, e)
        }.onCompletion {
            fetchCouponOnComplete(onLoading, isBackgroundReq, model)
        }.collect(CardAppliedCouponCollector<AppliedCouponModel>(scope, onErrorDataTyped, onError, model, vm))
    }
}
