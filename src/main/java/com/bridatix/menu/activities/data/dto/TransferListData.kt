/*
 * Groups a nullable list of transfer items with nullable pagination data, both defaulting to null.
 */
package com.bridatix.menu.activities.data.dto

data class TransferListData(
    val transfers: List<TransferListItemDto>? = null,
    val pagination: TransferListPaginationDto? = null
)
