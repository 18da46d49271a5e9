/*
 * Joins each address's validityKey with semicolons into one string and passes it downstream, so
 * keys a and b give a;b.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import kotlinx.coroutines.flow.FlowCollector

class ValidityKeysFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<List<MyAddressesModel>> {
    override suspend fun emit(value: List<MyAddressesModel>) {
        downstream.emit(value.joinToString(separator = ";") { it.validityKey() })
    }
}
