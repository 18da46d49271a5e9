/*
 * Unwraps a flow of passenger debt responses into a flow of their data models, emitting one model
 * for each response that carries data.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PassengerDebtsMappedFlow(
    private val flow: Flow<PassengerGetDebtsResponse>,
) : Flow<GetDebtModel> {
    override suspend fun collect(collector: FlowCollector<GetDebtModel>) {
        // Responses with null data are dropped without any error being signalled.
        flow.collect { value ->
            value.data?.let { collector.emit(it) }
        }
    }
}
