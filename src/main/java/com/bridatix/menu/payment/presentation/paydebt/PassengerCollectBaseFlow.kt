/*
 * Runs a flow of nullable default-card responses through start, error and completion hooks that
 * share onLoading, isBackgroundRequest and model, then hands each value to PassengerCollector,
 * which publishes the card data on PayDebtVM.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PassengerCollectBaseFlow(private val flow: Flow<DefaultCardResponse?>,
                           private val onLoading: ((Boolean) -> Unit)?,
                           private val isBackgroundRequest: Boolean?,
                           private val model: BaseViewModel,
                           private val onError: ((String?) -> Unit)?,
                           private val vm: PayDebtVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Operator order matters here: catch only sees exceptions from the flow and onStart, and
        // onCompletion sits after it, so on failure loading is cleared twice and the completion
        // step receives no cause.
        flow
            .onStart(
                PassengerOnStart(onLoading, isBackgroundRequest, model)::invoke
            )
            .catch(
                PassengerOnError(onLoading, model, onError, isBackgroundRequest)::invoke
            )
            .onCompletion(
                PassengerOnCompletion(onLoading, isBackgroundRequest, model)::invoke
            )
            .collect(
                PassengerCollector<DefaultCardResponse?>(model, onError, scope, vm)
            )
    }
}
