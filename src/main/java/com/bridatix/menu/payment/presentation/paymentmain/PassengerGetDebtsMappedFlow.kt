/*
 * Exposes a flow of passenger debt responses as a flow of debt models, dropping any response
 * without data.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassengerGetDebtsMappedFlow(private val flow: Flow<PassengerGetDebtsResponse>) :
    Flow<GetDebtModel> {
    override suspend fun collect(collector: FlowCollector<GetDebtModel>) {
        // Each collect call collects the upstream flow again through a new unwrapping collector.
        flow.collect(PassengerGetDebtsMapCollector(collector))
    }
}
