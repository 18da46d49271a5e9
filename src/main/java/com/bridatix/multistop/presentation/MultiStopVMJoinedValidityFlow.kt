/*
 * Wraps an address list flow as a string flow. Each collection collects the source once and passes
 * every list through the joined-key collector.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiStopVMJoinedValidityFlow(private val source: Flow<List<MyAddressesModel>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MultiStopVMJoinedValidityCollector(collector))
    }
}
