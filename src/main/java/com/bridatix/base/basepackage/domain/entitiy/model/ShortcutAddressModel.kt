/*
 * Holds a saved address whose fields all default to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.AddressType

data class ShortcutAddressModel(
    val title: String? = null,
    val placeId: String? = null,
    val addressType: AddressType? = null,
    val destinationLatitude: Double? = null,
    val destinationLongitude: Double? = null
) {
    /**
     * True only when both latitude and longitude are set.
     */
    fun hasDestinationCoordinates(): Boolean = destinationLatitude != null && destinationLongitude != null
}
