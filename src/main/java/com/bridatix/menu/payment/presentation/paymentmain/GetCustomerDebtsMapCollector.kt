/*
 * Unwraps customer debt responses for a downstream collector of debt models: it casts each emitted
 * value and passes on only non-null data.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained, so emitting any value that is not a GetCustomerDebtsResponse throws
 * ClassCastException.
 */
class GetCustomerDebtsMapCollector<T>(private val collector: FlowCollector<GetCustomerDebtModel>) :
    FlowCollector<T> {
    // Forwards the response's data, skipping responses without data
    override suspend fun emit(value: T) {
        (value as GetCustomerDebtsResponse).data?.let {
            // Suspends until the wrapped collector has handled the model.
            collector.emit(it)
        }
    }
}
