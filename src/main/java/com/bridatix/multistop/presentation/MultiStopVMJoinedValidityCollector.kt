/*
 * Turns each address list into one key string and forwards it downstream. The string joins, with
 * semicolons, the validity keys of every entry except the add-new-stop row.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

import kotlinx.coroutines.flow.FlowCollector

class MultiStopVMJoinedValidityCollector(private val collector: FlowCollector<String>) : FlowCollector<List<MyAddressesModel>> {
    override suspend fun emit(value: List<MyAddressesModel>) {
        val joinedKey = value
            .filter { !it.isAddNewStop }
            .joinToString(separator = ";", transform = MultiStopVMAddressKeyMapper)
        collector.emit(joinedKey)
    }
}
