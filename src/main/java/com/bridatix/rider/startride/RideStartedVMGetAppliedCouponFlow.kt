/*
 * Runs the applied-coupon flow to the end: onStart raises loading, catch turns upstream failures
 * into an error message, onCompletion lowers loading, and the collector stores a successful coupon
 * in the ride view model or sends backend failures to the error callbacks and the backend log.
 * Loading goes to onLoading when given, else to the shared loading state unless isBackgroundReq is
 * true. On an upstream failure, loading is lowered twice: once in catch and again in onCompletion.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Collects the applied coupon flow, driving the loading and error states of [viewModel]
 * and publishing a successful result to [vm].
 */
class RideStartedVMGetAppliedCouponFlow(
    private val flow: Flow<CommonData<AppliedCouponModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: RideStartedVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart {
            if (onLoading != null) onLoading(true)
            else if (!isBackgroundReq) viewModel._loadingState.value = true
        }.catch { e ->
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) viewModel._loadingState.value = false

            // Uses the same order as the default-card catch handler: the mapped constant first,
            // then "UNKNOWN_ERROR" for an HttpException, then the raw message.
            val msgForErrorState =
                ((e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message)

            if (onError != null) onError(msgForErrorState)
            else viewModel._errorState.value = msgForErrorState
        }.onCompletion {
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) viewModel._loadingState.value = false
        }.collect(object : FlowCollector<CommonData<*>> {
            override suspend fun emit(value: CommonData<*>) {
                // catch sits upstream of collect and cannot see exceptions thrown here, so a
                // failed cast or callback is caught locally.
                try {
                    if (value.isSuccess == true) {
                        val data = value.data
                        if (data != null) {
                            // A payload of another type throws ClassCastException, which the
                            // handler below reports.
                            vm._appliedCoupon.value = data as AppliedCouponModel
                        } else {
                            viewModel._errorState.value = "Bir hata oluştu"
                        }
                    } else {
                        onErrorDataTyped?.invoke(value.data)
                        // onError returns Unit, so the run block executes only when onError is
                        // null.
                        onError?.invoke(value.message) ?: run {
                            viewModel._errorState.value = value.message
                        }
                        viewModel.logBackendError(value.message, value.ep)
                    }
                } catch (e: Exception) {
                    onError?.invoke(e.message) ?: run {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        })
    }
}
