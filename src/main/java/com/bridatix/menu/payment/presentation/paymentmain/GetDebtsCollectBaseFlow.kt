/*
 * Collects a Flow<Float> of debt totals: GetDebtsOnStart runs first, GetDebtsOnError handles
 * upstream failures, GetDebtsOnCompletion runs last, and GetDebtsCollector stores each value on
 * PaymentVM.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetDebtsCollectBaseFlow(
    private val flow: Flow<Float>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm:PaymentVM

) {

    /**
     * isBackgroundRequest may be null, and the helpers treat null as a background request that
     * leaves the shared loading state alone.
     */
    suspend operator fun invoke(scope: CoroutineScope){
        flow
            .onStart { GetDebtsOnStart(onLoading,isBackgroundRequest,model)(this) }
            .catch { e -> GetDebtsOnError(onLoading,model,onError,isBackgroundRequest)(this, e) }
            .onCompletion { e -> GetDebtsOnCompletion(onLoading,isBackgroundRequest,model)(this, e) }
            .collect(GetDebtsCollector( model,onError,scope,vm))
    }


}
