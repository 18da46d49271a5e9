/*
 * Forwards each collected Boolean into the view model's areAllAddressesValid, suspending until
 * that emit returns.
 */
package com.bridatix.selectaddress.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class AreAllAddressesValidCollector(
    private val viewModel: SelectAddressVM
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.areAllAddressesValid.emit(value)
    }
}
