package com.bridatix.menu.activities.data.dto

/**
 * One transfer of the list; date and time come apart and are joined by the mapper.
 */
data class TransferListItemDto(
    val id: Int? = null,
    val transferDate: String? = null,
    val transferTime: String? = null,
    val endPlaceName: String? = null,
    val vehicleType: Int? = null
)
