/*
 * Turns a flow of customer debt responses into a flow of debt models, dropping any response whose
 * data is null.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerDebtsMappedFlow(private val flow: Flow<GetCustomerDebtsResponse>) :
    Flow<GetCustomerDebtModel> {
    override suspend fun collect(collector: FlowCollector<GetCustomerDebtModel>) {
        // Each collect call collects the upstream flow again, wrapping the caller's collector so
        // each response is unwrapped as it arrives.
        flow.collect(GetCustomerDebtsMapCollector(collector))
    }
}
