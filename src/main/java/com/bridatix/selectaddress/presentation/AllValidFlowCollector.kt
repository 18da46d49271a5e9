package com.bridatix.selectaddress.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import kotlinx.coroutines.flow.FlowCollector

internal class AllValidFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: SelectAddressVM
) : FlowCollector<String> {
    // The emitted keys only signal a change; validity is read from the current address list.
    override suspend fun emit(value: String) {
        // all() is true for an empty list, so having no addresses counts as valid.
        downstream.emit(viewModel._addressList.value.all { it.isValid() })
    }
}
