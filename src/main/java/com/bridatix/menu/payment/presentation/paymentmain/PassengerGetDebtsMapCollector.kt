/*
 * Unwraps passenger debt responses for a downstream collector of debt models by casting each value
 * and passing on only non-null data.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained, so emitting a value that is not a PassengerGetDebtsResponse throws
 * ClassCastException.
 */
class PassengerGetDebtsMapCollector<T>(private val collector: FlowCollector<GetDebtModel>) :
    FlowCollector<T> {
    // Forwards the response's data, skipping responses without data
    override suspend fun emit(value: T) {
        (value as PassengerGetDebtsResponse).data?.let {
            // Suspends until the wrapped collector has handled the model.
            collector.emit(it)
        }
    }
}
