/*
 * Builds the address list to display. An optional "My Location" entry comes first, then saved
 * addresses ordered home, work, other, then the new results, with later duplicates removed. As a
 * side effect it records the saved-address count on the fragment, even when it returns an empty
 * list.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys

internal fun SelectAddressFR.mergeAddresses(
    newAddresses: List<MyAddressesModel>,
    savedAddresses: List<MyAddressesModel>
): List<MyAddressesModel> {
    savedAddressesCount = savedAddresses.size

    if (newAddresses.isEmpty() && savedAddresses.isEmpty()) return emptyList()

    val mergedList = mutableListOf<MyAddressesModel>()

    // Add "My Location" item first
    if (viewModel.selectedPosition == 0 && viewModel.currentLoc != null) {
        // This entry is added only when position 0 is selected and a current location is known.
        mergedList.add(
            MyAddressesModel(
                mainText = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                title = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                location =
                    MyLocation(
                        latitude = viewModel.currentLoc?.latitude,
                        longitude = viewModel.currentLoc?.longitude,
                    ),
                addressType = AddressType.OTHER,
                isMyLocation = true,
            ),
        )
    }
    // Any type missing from this map sorts last with key 3. sortedBy is stable, so addresses of
    // the same type keep their saved order.
    val orderMap =
        mapOf(
            AddressType.HOME to 0,
            AddressType.WORK to 1,
            AddressType.OTHER to 2,
        )

    // Add saved addresses (sorted by type order)
    mergedList.addAll(
        savedAddresses.sortedBy { address -> orderMap[address.addressType] ?: 3 },
    )

    // Add new addresses
    mergedList.addAll(newAddresses)

    // Remove duplicates while preserving order
    val seen = mutableSetOf<Any?>()
    return mergedList.filter { item ->
        val key = item.addressId ?: item.mainText
        // The key is addressId, falling back to mainText. Set.add returns false for a repeated
        // key, so a new result sharing a saved address's id is dropped.
        seen.add(key)
    }
}
