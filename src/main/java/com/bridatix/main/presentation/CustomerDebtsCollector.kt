/*
 * Adapts a collector of customer debt models to accept whole responses, forwarding each response's
 * data and silently dropping responses whose data is null.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

class CustomerDebtsCollector(private val collector: FlowCollector<GetCustomerDebtModel>) :
    FlowCollector<GetCustomerDebtsResponse> {
    override suspend fun emit(value: GetCustomerDebtsResponse) {
        value.data?.let { collector.emit(it) }
    }
}
