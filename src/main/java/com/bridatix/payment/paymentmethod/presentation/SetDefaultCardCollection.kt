/*
 * Runs a flow of default-card responses through loading, error and result handlers tied to one
 * view model. Start and stop loading bracket the collection. Upstream failures go to
 * SetDefaultCardHandleError. Each emitted item reaches SetDefaultCardCollector, which writes
 * successes into paymentViewModel and sends failures to onError or the shared error state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SetDefaultCardCollection(
    private val collectFlow: Flow<CommonData<out DefaultCardModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val paymentViewModel: PaymentMethodVM
) {
    /**
     * Suspends until the flow finishes, and scope is passed only to the collector. Because catch
     * sits before onCompletion, a caught upstream failure reports its error first, and the stop
     * step then clears loading.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        collectFlow
            .onStart {
                SetDefaultCardStartLoading(onLoading, isBackgroundReq, baseViewModel)(this)
            }
            .catch {
                SetDefaultCardHandleError(onLoading, baseViewModel, onError, isBackgroundReq)(this, it)
            }
            .onCompletion {
                SetDefaultCardStopLoading(onLoading, isBackgroundReq, baseViewModel)(this, it)
            }
            .collect(
                SetDefaultCardCollector(scope, onErrorDataTyped, onError, baseViewModel, paymentViewModel)
            )
    }
}
