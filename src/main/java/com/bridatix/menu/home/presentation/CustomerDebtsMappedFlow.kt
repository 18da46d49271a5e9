/*
 * Unwraps a flow of customer debt responses into a flow of their data models, emitting one model
 * for each response that carries data.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerDebtsMappedFlow(
    private val flow: Flow<GetCustomerDebtsResponse>,
) : Flow<GetCustomerDebtModel> {
    override suspend fun collect(collector: FlowCollector<GetCustomerDebtModel>) {
        // Responses with null data are skipped and are not treated as errors.
        flow.collect { value ->
            value.data?.let { collector.emit(it) }
        }
    }
}
