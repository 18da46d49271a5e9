/*
 * Presents a flow of passenger debts responses as a flow of debt models, unwrapping each item
 * through a PassengerDebtsCollector.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the non-null data of each passenger debts response.
 */
class PassengerDebtsFlow(private val flow: Flow<PassengerGetDebtsResponse>) :
    Flow<GetDebtModel> {
    override suspend fun collect(collector: FlowCollector<GetDebtModel>) {
        // Every collect call restarts collection of the wrapped flow.
        flow.collect(PassengerDebtsCollector(collector))
    }
}
