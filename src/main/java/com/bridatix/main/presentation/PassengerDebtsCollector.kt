/*
 * Adapts a collector of debt models to accept passenger debts responses, forwarding only responses
 * whose data is not null.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

class PassengerDebtsCollector(private val collector: FlowCollector<GetDebtModel>) :
    FlowCollector<PassengerGetDebtsResponse> {
    override suspend fun emit(value: PassengerGetDebtsResponse) {
        value.data?.let { collector.emit(it) }
    }
}
