/*
 * Converts each upstream key string into a Boolean telling whether every address in the view
 * model's list is currently valid.
 */
package com.bridatix.selectaddress.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllValidFlow(
    private val upstream: Flow<String>,
    private val viewModel: SelectAddressVM
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AllValidFlowCollector(collector, viewModel))
    }
}
