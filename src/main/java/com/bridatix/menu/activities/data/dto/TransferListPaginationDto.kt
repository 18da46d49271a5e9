package com.bridatix.menu.activities.data.dto

/**
 * A null flag leaves the paging source to decide from the page size.
 */
data class TransferListPaginationDto(
    val hasNextPage: Boolean? = null
)
