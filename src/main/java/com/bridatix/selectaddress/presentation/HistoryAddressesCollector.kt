/*
 * Takes each emitted list of history addresses, ignores empty lists, and loads non-empty ones into
 * the fragment's history adapter. It then logs an analytics event saying whether any entry is a
 * work address, whether any is a home address, and how many saved addresses there are.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.selectaddress.HistoryAddressType
import kotlinx.coroutines.flow.FlowCollector

class HistoryAddressesCollector(
    private val fr: SelectAddressFR
) : FlowCollector<List<MyAddressesModel>> {

    override suspend fun emit(value: List<MyAddressesModel>) {
        if (value.isNotEmpty()) {
            fr.initHistoryAdapter(value, HistoryAddressType.HISTORY)

            val hasWorkAddress = value.find { it.addressType == AddressType.WORK } != null
            val hasHomeAddress = value.find { it.addressType == AddressType.HOME } != null
            // mergeAddresses writes this count, so it reflects the saved list from the most recent
            // merge.
            val savedCount = fr.savedAddressesCount

            val addressesQuantity = fr.viewModel._addressList.value.size
            val maxNumberOfStops = fr.viewModel.maxNumberOfStops()

            fr.setLogAmplitude(
                workAddress = hasWorkAddress,
                homeAddress = hasHomeAddress,
                numberOfSavedAddress = savedCount
            )
        }
    }
}
