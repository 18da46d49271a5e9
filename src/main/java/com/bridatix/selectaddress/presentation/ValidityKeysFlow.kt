/*
 * Maps each emitted address list to one string built from every address's validity key, so
 * downstream gets one value per list.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidityKeysFlow(
    private val upstream: Flow<List<MyAddressesModel>>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ValidityKeysFlowCollector(collector))
    }
}
