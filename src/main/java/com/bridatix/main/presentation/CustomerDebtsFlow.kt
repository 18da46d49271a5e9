/*
 * Wraps a flow of customer debts responses as a flow of their models, which a
 * CustomerDebtsCollector filters and unwraps.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the non-null data of each customer debts response.
 */
class CustomerDebtsFlow(private val flow: Flow<GetCustomerDebtsResponse>) :
    Flow<GetCustomerDebtModel> {
    override suspend fun collect(collector: FlowCollector<GetCustomerDebtModel>) {
        // Each collect call collects the wrapped flow again, using a fresh adapter around the
        // given collector.
        flow.collect(CustomerDebtsCollector(collector))
    }
}
